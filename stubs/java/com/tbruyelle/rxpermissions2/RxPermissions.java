// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, package rxpermissions2): not served here.
// Written from the callers in common/usecase/permissions/. Asks through the activity (ActivityCompat, via a headless
// fragment that gets the answer) and reports what Android answered.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits whether the permission is granted, once: at once if it already is, otherwise after Android's prompt. */
    public Observable<Boolean> request(final String permission) {
        return Observable.defer(() -> {
            if (isGranted(permission)) return Observable.just(true);
            return requestFragment().request(permission);
        });
    }

    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return Observable.just(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** Asks for permissions on the fragment's behalf and hands each answer to the one waiting for it. */
    public static class RequestFragment extends Fragment {
        private final Map<String, PublishSubject<Boolean>> pending = new HashMap<>();

        public RequestFragment() {
            setRetainInstance(true);
        }

        Observable<Boolean> request(String permission) {
            PublishSubject<Boolean> subject = pending.get(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                pending.put(permission, subject);
                requestPermissions(new String[] {permission}, 42);
            }
            return subject;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Boolean> subject = pending.remove(permissions[i]);
                if (subject == null) continue;
                subject.onNext(grantResults[i] == PackageManager.PERMISSION_GRANTED);
                subject.onComplete();
            }
        }
    }
}
