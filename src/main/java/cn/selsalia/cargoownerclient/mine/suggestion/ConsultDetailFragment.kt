/*
 * Shows one consultation passed in through the fragment arguments: the question's time, text and
 * up to three images, plus the reply when one exists. initView reads the ConsultInfo, fills the
 * text views, splits the image string into mImgUrlList and has setImageVisibility show or hide
 * each thumbnail. The click listeners read that same list later to open BigImageActivity with the
 * tapped image's URL.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.content.Intent
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.common.BigImageActivity
import cn.selsalia.cargoownerclient.databinding.FragmentConsultDetailBinding
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultInfo
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar

class ConsultDetailFragment : BaseFragment<FragmentConsultDetailBinding>() {

    /**
     * Kept as a field so the click listeners set up after it can still index the URLs when tapped.
     */
    private var mImgUrlList: MutableList<String> = mutableListOf()

    override fun initView() {
        // The caller must put a ConsultInfo under this key.
        val consultInfo = arguments?.getSerializable("key_consult_info") as ConsultInfo

        with(binding) {
            ImmersionBar.setTitleBar(this@ConsultDetailFragment, titleViewConsultDetail)
            titleViewConsultDetail.setTitleBackListener {
                findNavController().navigateUp()
            }

            tvConsultAskTime.text = consultInfo.createTime
            tvConsultAskContent.text = consultInfo.consultContent

            consultInfo.consultImages?.let {
                if (it.isNotEmpty()) {
                    // Image URLs are stored as a comma-separated string
                    mImgUrlList = it.split(",") as MutableList<String>

                    // Only the first three URLs are used; for "a,b" the third thumbnail gets null
                    // and is hidden.
                    setImageVisibility(ivConsultDetailPic1, mImgUrlList.getOrNull(0))
                    setImageVisibility(ivConsultDetailPic2, mImgUrlList.getOrNull(1))
                    setImageVisibility(ivConsultDetailPic3, mImgUrlList.getOrNull(2))
                }
            }

            consultInfo.replyContent.run {
                // A null or empty reply hides the whole answer group; otherwise the reply time
                // comes from updateTime.
                if (isNullOrEmpty()) {
                    groupDetailAnswer.setGone()
                } else {
                    groupDetailAnswer.setVisible()
                    tvConsultAnswerTime.text = consultInfo.updateTime
                    tvConsultAnswerContent.text = consultInfo.replyContent
                }
            }

            ivConsultDetailPic1.setOnClickListener {
                startToBigImageActivity(mImgUrlList[0])
            }
            ivConsultDetailPic2.setOnClickListener {
                startToBigImageActivity(mImgUrlList[1])
            }
            ivConsultDetailPic3.setOnClickListener {
                startToBigImageActivity(mImgUrlList[2])
            }
        }
    }

    private fun setImageVisibility(imgView: ImageView, imgUrl: String? = null) {
        // Null and empty URLs both hide the view (GONE), so a blank entry from the split leaves no
        // gap.
        if (imgUrl.isNullOrEmpty()) {
            imgView.isVisible = false
        } else {
            imgView.isVisible = true
            Glide.with(this)
                .load(imgUrl)
                .into(imgView)
        }
    }

    private fun startToBigImageActivity(url: String) {
        val intent = Intent(requireContext(), BigImageActivity::class.java)
        // BigImageActivity receives the single tapped URL under this key.
        intent.putExtra("key_image_url", url)
        startActivity(intent)
    }
}
