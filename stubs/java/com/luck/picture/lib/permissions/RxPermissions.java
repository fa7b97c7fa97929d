/**
 * Stand-in for the RxPermissions bundled with PictureSelector 2.x (not served by any registry):
 * asks Android for the missing permissions through a page added to the screen, and answers
 * whether all are granted.
 */
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    public final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One value on subscribe (after Android's answer when something was missing), then complete.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean all = true;
            for (String permission : permissions) {
                all &= isGranted(permission);
            }
            if (all) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            PermissionPage page = new PermissionPage();
            page.permissions = permissions;
            page.emitter = emitter;
            activity.getFragmentManager().beginTransaction().add(page, PermissionPage.class.getName()).commitAllowingStateLoss();
        });
    }

    /**
     * The page that asks Android and hears its answer.
     */
    public static class PermissionPage extends Fragment {

        public String[] permissions;
        public ObservableEmitter<Boolean> emitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) {
                requestPermissions(permissions, 42);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            boolean all = results.length == asked.length;
            for (int result : results) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            emitter.onNext(all);
            emitter.onComplete();
        }
    }
}
