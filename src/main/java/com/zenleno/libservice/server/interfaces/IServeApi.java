/*
 * Builds a Retrofit proxy for the interface class returned by createApi in the constructor, so
 * createApi runs before any subclass field is initialised.
 */
package com.zenleno.libservice.server.interfaces;

import com.zenleno.libbasic.server.manager.ServerManager;

public abstract class IServeApi<API> {

    protected final String TAG = getClass().getSimpleName();
    protected final API mApi;

    public IServeApi() {
        mApi = create();
    }

    protected API create() {
        return ServerManager.get().getRetrofit().create(createApi());
    }

    protected abstract Class<API> createApi();
}
