// Stand-in for the YouTu SDKKit framework's obfuscated reset task com.tencent.youtu.sdkkitframework.
// framework.j (not served by any registry).
package com.tencent.youtu.sdkkitframework.framework;

public class j implements Runnable {
    private final k framework;

    public j(k framework) {
        this.framework = framework;
    }

    @Override
    public void run() {
        framework.resetPipeline();
    }
}
