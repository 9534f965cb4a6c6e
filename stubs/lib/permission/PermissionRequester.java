// Stand-in for the maker's permission requester (lib.permission): asks for runtime permissions through the
// activity. All the other permission helpers of the maker's libraries call request() here.
package lib.permission;

import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import base.support.permission.PermissionChecker;

public class PermissionRequester {
    public interface OnResult {
        void onResult(PermissionResult result);
    }

    private final FragmentActivity activity;
    private String[] permissions;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequester requestEach(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** One result per permission, once all are granted or once the user has answered. */
    public void subscribe(OnResult onResult) {
        ask(() -> {
            for (String p : permissions) {
                onResult.onResult(new PermissionResult(p, isGranted(p),
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, p)));
            }
        });
    }

    /** onGranted when every permission is granted, else onDenied after showing the hint. */
    public static void request(FragmentActivity activity, String[] permissions, String deniedHint,
                               Runnable onGranted, Runnable onDenied) {
        PermissionRequester requester = new PermissionRequester(activity).requestEach(permissions);
        requester.ask(() -> {
            if (requester.allGranted()) {
                onGranted.run();
            } else {
                Toast.makeText(activity, deniedHint, Toast.LENGTH_SHORT).show();
                onDenied.run();
            }
        });
    }

    // Granted already: deliver at once. Otherwise ask the system and deliver when the activity comes
    // back to the front after the system's permission screen (paused, then resumed).
    private void ask(Runnable deliver) {
        if (allGranted()) {
            deliver.run();
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, 1);
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            private boolean paused;

            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    paused = true;
                } else if (event == Lifecycle.Event.ON_RESUME && paused) {
                    activity.getLifecycle().removeObserver(this);
                    deliver.run();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    private boolean allGranted() {
        for (String p : permissions) {
            if (!isGranted(p)) {
                return false;
            }
        }
        return true;
    }

    private boolean isGranted(String permission) {
        return PermissionChecker.hasPermission(activity, permission);
    }
}
