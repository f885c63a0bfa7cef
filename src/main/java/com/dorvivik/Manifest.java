package com.dorvivik;

/**
 * Permission strings embed the package name com.dorvivik, so changing the application id needs these
 * values changed to match.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.dorvivik.permission.C2D_MESSAGE";
        public static final String MESSAGE="com.dorvivik.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="com.dorvivik.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG="com.dorvivik.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER="com.dorvivik.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER="com.dorvivik.permission.PUSH_WRITE_PROVIDER";
        public static final String dorvivik="getui.permission.GetuiService.com.dorvivik";
    }
}
