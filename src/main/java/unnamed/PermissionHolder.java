/*
 * One who asked for a permission in the permission flow of DispatchFunction2 kind 22: its answer
 * is kept in NotificationPermission.requests, and with an active request
 * PermissionRequestCoroutine hands the answer to onResult.
 */
package unnamed;

public interface PermissionHolder {
    void onResult(boolean granted);
}
