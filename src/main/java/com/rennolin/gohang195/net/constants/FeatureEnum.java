package com.rennolin.gohang195.net.constants;

/** Paid features named in the backend's configs. */
public enum FeatureEnum {
    /**
     * canUse matches name() against the configs string, so renaming this constant revokes the
     * feature.
     */
    BEIDOU
}
