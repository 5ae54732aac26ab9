/*
 * Shared base for activities that tie Rx streams to the activity lifecycle.
 */
package com.zenleno.libbasic.base.activity;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 带有RxLifecycle的Activity：bindToLifecycle()按生命周期解绑，bindUntilEvent()在销毁时解绑
 */
public abstract class BaseRxActivity extends BaseActivity {

    /**
     * Overloads the inherited bindUntilEvent(ActivityEvent); e.g. a stream composed with this in
     * onStart is disposed only at onDestroy, not at onStop.
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
