/**
 * Stand-in for XXPermissions (not served by any registry): answers from the permissions Android
 * holds for the app, and asks Android for the missing ones through a page added to the screen.
 * The right to install packages is not asked for but granted in the system settings, which it
 * opens.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {

    public final Activity activity;
    public final List<String> permissions = new ArrayList<>();

    public XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks Android on every version, though checkSelfPermission comes with Android 6 and
     * canRequestPackageInstalls with Android 8; the library counts a right as granted below the
     * version that brings it.
     */
    public static boolean isGranted(Context context, String permission) {
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void request(OnPermission callback) {
        if (isHasPermission(activity, permissions.toArray(new String[0]))) {
            callback.hasPermission(permissions, true);
            return;
        }
        PermissionPage page = new PermissionPage();
        page.permissions = permissions;
        page.callback = callback;
        activity.getFragmentManager().beginTransaction().add(page, PermissionPage.class.getName()).commitAllowingStateLoss();
    }

    /**
     * The page that asks Android and hears its answer.
     */
    public static class PermissionPage extends Fragment {

        public List<String> permissions;
        public OnPermission callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                return;
            }
            if (permissions.contains(Permission.REQUEST_INSTALL_PACKAGES)
                    && !isGranted(getActivity(), Permission.REQUEST_INSTALL_PACKAGES)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + getActivity().getPackageName())), 1);
            } else {
                askAndroid();
            }
        }

        public void askAndroid() {
            List<String> runtime = new ArrayList<>(permissions);
            runtime.remove(Permission.REQUEST_INSTALL_PACKAGES);
            if (runtime.isEmpty()) {
                deliver();
            } else {
                requestPermissions(runtime.toArray(new String[0]), 2);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            askAndroid();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            deliver();
        }

        public void deliver() {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                (isGranted(getActivity(), permission) ? granted : denied).add(permission);
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                // quick is always false in this stub, while the library sets it when a denial is
                // permanent and Android will not ask again.
                callback.noPermission(denied, false);
            }
        }
    }
}
