/*
 * Shows a bottom-sheet picker for a province, city or, optionally, district, and reports the
 * choice through clickListener. initView builds the province list from the activity-scoped region
 * tree, optionally putting a "不限" entry first, and hands it to the RegionPopupWindow with the
 * confirm button disabled. initListener then enables confirm from the popup's selection-change
 * events. On confirm, the deepest selected level is reported, and its name is joined with its
 * parents' names when isNeedFullName is set.
 */
package cn.selsalia.cargoownerclient.order

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.RegionBean
import cn.selsalia.cargoownerclient.databinding.DialogSelectAddressBinding
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.view.addressselector.RegionPopupWindow

class SelectAreaDialog(
    private val isNeedFullName: Boolean = true,
    private val isUnlimited: Boolean = false,
    private val isShowArea: Boolean = false,
    private val isCanClose: Boolean = true,
    private val clickListener: (name: String, area_code: Int?, latitude: Double, longitude: Double) -> Unit
) : BaseDialog<DialogSelectAddressBinding>() {

    /**
     * Scoped to the host activity, so areaTree is the same list other screens of that activity
     * load and read.
     */
    private val mActivityViewModel by activityViewModels<CommonViewModel>()

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)

        // 可关闭
        isCancelable = isCanClose

        binding.run {
            val storageTree = mutableListOf<RegionBean>()
            if (isUnlimited) {
                // Only the name is set, so if this entry is picked, its code and coordinates keep
                // RegionBean's defaults.
                val unlimitedRegionBean = RegionBean().also {
                    it.name = "不限"
                }

                storageTree.add(unlimitedRegionBean)
            }

            // Appended after the optional "不限" entry, so that entry always sits at the top of the
            // province list.
            storageTree.addAll(mActivityViewModel.areaTree)

            regionPopupWindow.setProvinceData(storageTree, isShowArea, false)

            // Starts disabled so confirm cannot fire before the popup reports a usable selection.
            btnSelectareaOk.isEnabled = false

            initListener()
        }
    }

    private fun initListener() {
        binding.run {
            regionPopupWindow.setOnSelectChangeListener(object :
                RegionPopupWindow.OnSelectChangeListener {
                override fun provinceChanged() {
                    // Picking a new province clears any lower choice, so confirm waits for the
                    // next level.
                    btnSelectareaOk.isEnabled = false
                }

                override fun cityChanged() {
                    // With districts shown, a city alone is not enough. With isShowArea false,
                    // picking a city is a complete choice and enables confirm.
                    btnSelectareaOk.isEnabled = !isShowArea
                }

                override fun selectAll() {
                    btnSelectareaOk.isEnabled = true
                }
            })

            btnSelectareaOk.setOnClickListener {
                // The dialog closes before the callback runs. If nothing is selected, it closes
                // without calling clickListener.
                dismiss()

                regionPopupWindow.run {
                    // Checks the deepest level first. For example, with a province and a city
                    // chosen and no district, the city branch reports province name plus city
                    // name.
                    when {
                        selectedArea != null -> {
                            //选择区地址
                            val addressName = if (isNeedFullName) {
                                selectedProvince.name + selectedCity.name + selectedArea.name

                            } else {
                                selectedArea.name
                            }
                            clickListener(addressName, selectedArea.areaCode, selectedArea.lat, selectedArea.lng)
                        }
                        selectedCity != null -> {
                            //选择城市地址
                            val addressName = if (isNeedFullName) {
                                selectedProvince.name + selectedCity.name
                            } else {
                                selectedCity.name
                            }
                            clickListener(addressName, selectedCity.areaCode, selectedCity.lat, selectedCity.lng)
                        }
                        // A province-only choice always reports the bare province name whatever
                        // isNeedFullName is, falling back to "" and 0.0 coordinates for missing
                        // values.
                        selectedProvince != null -> {
                            //选择省地址
                            clickListener(selectedProvince?.name?:"", selectedProvince?.areaCode, selectedProvince?.lat ?: 0.0, selectedProvince?.lng ?: 0.0)
                        }
                    }
                }
            }

            // When the dialog cannot be closed, the close icon keeps its layout visibility and
            // gets no click handler.
            if (isCanClose) {
                // 可关闭
                // 关闭按钮显示/隐藏
                imgSelectareaClose.setVisible(isCanClose)
                imgSelectareaClose.setOnClickListener { dismiss() }
            }
        }
    }
}
