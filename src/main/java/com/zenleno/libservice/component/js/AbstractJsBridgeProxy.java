/*
 * Holds the AgentWeb instance and the activity for a JavaScript bridge, and registers itself as an
 * observer of the activity's lifecycle.
 */
package com.zenleno.libservice.component.js;

import androidx.lifecycle.LifecycleObserver;

import com.just.agentweb.AgentWeb;
import com.zenleno.libbasic.base.activity.BaseActivity;

public class AbstractJsBridgeProxy implements LifecycleObserver {
    private static final String JS_BRIDGE_NAME = "RX_JS";
    private BaseActivity activity;
    private AgentWeb agent;

    AbstractJsBridgeProxy(AgentWeb mAgent, BaseActivity activity) {
        this.activity = activity;
        agent = mAgent;
        // From this call on, the activity's lifecycle holds a reference to this proxy.
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Leaves activity and agent null and registers no observer.
     */
    public AbstractJsBridgeProxy() {
    }

    public void handleJsCall(String jsCallMethod, String jsCallParams) {
    }

    public void callH5Function(String json,String h5Function){

    }

}
