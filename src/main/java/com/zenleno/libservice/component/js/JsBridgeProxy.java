/*
 * Makes the package-private two-argument constructor of AbstractJsBridgeProxy public, adding no
 * behaviour of its own.
 */
package com.zenleno.libservice.component.js;

import com.just.agentweb.AgentWeb;
import com.zenleno.libbasic.base.activity.BaseActivity;

public class JsBridgeProxy extends AbstractJsBridgeProxy {
    public JsBridgeProxy(AgentWeb mAgent, BaseActivity activity) {
        super(mAgent, activity);
    }
}
