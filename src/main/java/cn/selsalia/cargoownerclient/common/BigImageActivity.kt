/*
 * Shows one image full screen. The title view's back action finishes the activity, and Glide loads
 * the URL from the intent into the photo view.
 */
package cn.selsalia.cargoownerclient.common

import android.os.Bundle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivityBigImageBinding
import com.bumptech.glide.Glide

class BigImageActivity : BaseActivity<ActivityBigImageBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        binding.titleView.setTitleBackListener {
            finish()
        }
        // Callers must store the URL under exactly this key, because getStringExtra returns null
        // when the extra is absent.
        val imageUrl = intent.getStringExtra("key_image_url")
        Glide.with(this).load(imageUrl).into(binding.photoView)
    }

}
