package com.rennolin.gohang195.net.event;

/** Posted when LoginNet.login or LoginNet.loadConfigs finishes. */
public class AutoLoginEvent {
    /**
     * Also false when loading the configs failed after a successful login.
     */
    private final boolean success;

    public AutoLoginEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
