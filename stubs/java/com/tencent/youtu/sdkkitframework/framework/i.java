// Stand-in for the YouTu SDKKit framework's obfuscated pipeline list com.tencent.youtu.sdkkitframework.
// framework.i (not served by any registry): the pipeline of a work mode beyond the OCR ones (mode codes
// 3-5). This stand-in has no states for such modes, so the list is empty and the framework refuses to
// start it ("Pipeline state name cannot be empty").
package com.tencent.youtu.sdkkitframework.framework;

import java.util.ArrayList;

public class i extends ArrayList<String> {
}
