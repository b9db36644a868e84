/*
 * Exposes one permission name string as a constant inside a nested permission class.
 */
package com.example.sakhi.live_scoure;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.infidx.vivo.liveipl2018.permission.C2D_MESSAGE";
    }
}
