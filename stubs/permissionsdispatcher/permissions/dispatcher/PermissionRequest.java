// Stand-in for PermissionsDispatcher (permissions.dispatcher), which no registry serves for the support library: written from this app's calls.
package permissions.dispatcher;

/** A permission request waiting on the user's answer to the rationale. */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
