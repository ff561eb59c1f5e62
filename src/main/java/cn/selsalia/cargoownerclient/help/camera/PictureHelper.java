/*
 * Lets an activity ask for an image, either from the camera or the album, without handling
 * activity results itself. A single shared helper keeps a weak reference to the activity and, for
 * each request, finds or attaches a UI-less RouterFragment under a fixed tag, then hands the
 * request to it. init must run before getPicture or getPicture2, and release detaches the fragment
 * and resets the shared helper.
 */
package cn.selsalia.cargoownerclient.help.camera;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PictureHelper {

    /**
     * 拍照或者从相册选择图片的Helper类{@link PictureHelper}
     */

    private static final String REQUEST_CAPTURE = "request_capture";

    /**
     * Created lazily by getInstance with double-checked locking; release sets it back to null, so
     * the next getInstance builds a fresh helper with no activity set.
     */
    private static PictureHelper instance;

    public static PictureHelper getInstance() {
        if (instance == null) {
            synchronized (PictureHelper.class) {
                if (instance == null) {
                    instance = new PictureHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the shared instance, not this, so chaining is meant for helpers obtained from
     * getInstance. getFragment reads the stored reference directly, so it must be set here before
     * any picture request.
     */
    public PictureHelper init(FragmentActivity fragmentActivity) {
        mWeakActivityRef = new WeakReference<>(fragmentActivity);
        return instance;
    }

    private WeakReference<FragmentActivity> mWeakActivityRef;

    private RouterFragment getFragment() {
        FragmentManager fragmentManager = mWeakActivityRef.get().getSupportFragmentManager();
        RouterFragment routerFragment = (RouterFragment) fragmentManager.findFragmentByTag(REQUEST_CAPTURE);
        if (routerFragment == null) {
            routerFragment = RouterFragment.getInstance();
            fragmentManager.beginTransaction().add(routerFragment, REQUEST_CAPTURE).commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached before the caller uses it, and a
            // later lookup by tag finds it instead of adding a second copy.
            fragmentManager.executePendingTransactions();
        }

        return routerFragment;
    }

    public void release() {
        //释放Activity引用
        if (null != mWeakActivityRef && null != mWeakActivityRef.get()) {
            //移除NoUIFragment
            FragmentManager fragmentManager = mWeakActivityRef.get().getSupportFragmentManager();
            RouterFragment routerFragment = (RouterFragment) fragmentManager.findFragmentByTag(REQUEST_CAPTURE);
            if (routerFragment != null) {
                fragmentManager.beginTransaction().remove(routerFragment).commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }

            // Only reached while the activity is still alive; otherwise the singleton and its
            // reference stay as they are.
            instance = null;
            mWeakActivityRef.clear();
        }
    }

    public interface PictureCallBack {
        public void callBack(Uri uri);
    }

    /**
     * @param ocrRectImageId 是否处理ocr需要拍照的框的id
     *                       如果id等于-1，就是不需要裁剪成OCR识别的照片
     * @param callBack
     */
    public void getPicture(int ocrRectImageId, PictureCallBack callBack) {
        getFragment().getPicture(ocrRectImageId, callBack);
    }

    public interface PictureOnResultCallback {
        public void callBack(ArrayList<LocalMedia> uri);
    }

    /**
     * Uses the fragment's multi-select overload; the result list goes to the caller unchanged, and
     * a cancel reaches no callback.
     */
    public void getPicture2(int maxSelectNum, PictureOnResultCallback cb) {
        getFragment().getPicture(maxSelectNum, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                cb.callBack(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
