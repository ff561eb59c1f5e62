/*
 * Fetches the customer-service phone number through SettingsViewModel and lets the user dial it.
 * initView casts the host to SettingsActivity, sets up the back and dial buttons, starts
 * collecting customerPhone, then shows the host's loading indicator and requests the number. The
 * collector hides that indicator and passes the result to handleResult, whose first lambda writes
 * the number into btnService and makes the button visible. Collection follows the view lifecycle
 * and runs only while the view is at least STARTED.
 */
package cn.selsalia.cargoownerclient.mine.settings

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentContactCustomerServiceBinding
import cn.selsalia.cargoownerclient.utils.setVisible
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @Description 联系客服
 */
class ContactCustomerServiceFragment : BaseFragment<FragmentContactCustomerServiceBinding>() {
    private val mViewModel: SettingsViewModel by viewModels()
    /**
     * Assigned at the start of initView; the cast throws if any other activity hosts this
     * fragment.
     */
    internal lateinit var mActivity: SettingsActivity
    override fun initView() {
        mActivity = requireActivity() as SettingsActivity
        binding.apply {
            ImmersionBar.setTitleBar(this@ContactCustomerServiceFragment, titleViewContact)
            titleViewContact.setTitleBackListener {
                findNavController().navigateUp()
            }
            btnService.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                // The number comes back out of the button's own text by dropping everything up to
                // the prefix, so "客服电话：12345" dials tel:12345; without the prefix, substringAfter
                // returns the whole text.
                val data = Uri.parse("tel:${binding.btnService.text.toString().substringAfter("客服电话：")}")
                intent.data = data
                startActivity(intent)
            }
        }
        launchAndCollect()
        getPhone()
    }

    private fun launchAndCollect() {
        mViewModel.customerPhone
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // 有缓存结果时处理最新一条并清空缓存
                if (mViewModel.customerPhone.replayCache.isNotEmpty()) {
                    val result = mViewModel.customerPhone.replayCache.last()
                    mActivity.hideLoading()
                    result.handleResult({
                        binding.btnService.apply {
                            text = "客服电话：${result.data}"
                            setVisible()
                        }
                    })
                    // Clearing the cache keeps a later re-collection, such as on returning to
                    // STARTED, from handling the same result again.
                    mViewModel.customerPhone.resetReplayCache()
                } else {
                    val result = it
                    mActivity.hideLoading()
                    result.handleResult({
                        binding.btnService.apply {
                            text = "客服电话：${result.data}"
                            setVisible()
                        }

                    })
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun getPhone() {
        mActivity.showLoading()
        mViewModel.getCustomerPhone()
    }

}
