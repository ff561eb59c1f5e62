/*
 * Entry screen of the suggestion section: three image tiles lead through the navigation graph to
 * the complaint list, evaluation management and consultation screens. The back button closes the
 * whole host activity instead of navigating up.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import androidx.navigation.fragment.findNavController

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.databinding.FragmentSuggestionBinding

import com.gyf.immersionbar.ImmersionBar

class SuggestionFragment : BaseFragment<FragmentSuggestionBinding>() {
    override fun initView() {
        // Pads the title view so it sits below the status bar.
        ImmersionBar.setTitleBar(this,binding.titileViewSuggestion)
        binding.titileViewSuggestion.setTitleBackListener { activity?.finish() }
        binding.ivComplaintBg.setOnClickListener {
            findNavController().navigate(R.id.action_suggestionFragment_to_myComplaintFragment)
        }
        binding.ivEvaluateBg.setOnClickListener {
            findNavController().navigate(R.id.action_suggestionFragment_to_evaluateManageFragment)
        }
        binding.ivConsultBg.setOnClickListener {
            findNavController().navigate(R.id.action_suggestionFragment_to_consultFragment)
        }
    }


}
