/*
 * Presenter that only binds a ReplyView to a PlaceholderService model and declares no requests of
 * its own. The one-argument constructor supplies a PlaceholderRemote.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.contract2.ReplyContract3;

import app.remote.PlaceholderRemote;

public class ReplyPresenter2 extends RxLifecyclePresenter<ReplyContract3.ReplyView, ReplyContract3.PlaceholderService> {
    public ReplyPresenter2(ReplyContract3.ReplyView view, ReplyContract3.PlaceholderService model) {
        super(view, model);
    }

    public ReplyPresenter2(ReplyContract3.ReplyView view) {
        this(view, new PlaceholderRemote());
    }
}
