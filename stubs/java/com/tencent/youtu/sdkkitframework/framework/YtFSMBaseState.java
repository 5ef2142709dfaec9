// Stand-in for the YouTu SDKKit framework's com.tencent.youtu.sdkkitframework.framework.YtFSMBaseState (not
// served by any registry): one state of the detection state machine, built by reflection from its class
// name, fed frames while current, and holding data others read (e.g. "best_frame").
package com.tencent.youtu.sdkkitframework.framework;

import org.json.JSONObject;

import java.util.HashMap;

public abstract class YtFSMBaseState {
    protected String stateName;
    protected JSONObject config = new JSONObject();
    protected final HashMap<String, Object> stateData = new HashMap<>();

    public YtFSMBaseState() {
    }

    public void loadStateWith(String name, JSONObject config) {
        this.stateName = name;
        if (config != null) {
            this.config = config;
        }
    }

    public String getStateName() {
        return stateName;
    }

    /** Becomes the current state. */
    public void enter() {
    }

    /** Stops being the current state. */
    public void exit() {
    }

    /** One preview frame (NV21, width x height) while this state is current. */
    public void update(byte[] data, int width, int height, int format) {
    }

    public void onPause() {
    }

    public void unload() {
        stateData.clear();
    }

    public Object getStateDataBy(String key) {
        return stateData.get(key);
    }

    protected void sendFSMEvent(HashMap<String, Object> event) {
        b.b().a(event);
    }

    protected void moveToState(String name) {
        b.b().transitTo(name);
    }
}
