package com.quarovel.util;

import P0.i_2;
import P0.k_2;
import P0.m_2;
import P0.n_2;
import P0.o_2;

import Y5.t_2;

import java.util.HashMap;
import java.util.Map;

public final class ByteArrayRequest extends k_2 {
    public final n_2 callback;
    public final HashMap headers;
    public Map responseHeaders;

    /**
     * The second argument receives results and the third goes to the superclass.
     */
    public ByteArrayRequest(String url, n_2 callback, m_2 listener) {
        super(0, url, listener);
        this.G = false;
        this.callback = callback;
        // Always null, so i() always returns null.
        this.headers = null;
    }

    @Override
    public final void b(Object response) {
        // A value that is not a byte[] throws ClassCastException.
        this.callback.b((byte[]) response);
    }

    @Override
    public final Map i() {
        return this.headers;
    }

    @Override
    public final o_2 o(i_2 responseBody) {
        // Overwritten on each response, so it holds only the latest one.
        this.responseHeaders = responseBody.c;
        return new o_2(responseBody.b, t_2.z(responseBody));
    }
}
