/*
 * A three-level region picker (province, city, area) built from a list of RegionBean, where each
 * province's childs hold City entries and each City's childs hold Area entries. The constructor
 * only inflates the layout. Child views, the RegionAdapter, listeners and the first render are set
 * up when the view is attached. The current choice is kept as three name strings plus the chosen
 * objects. Tab clicks and adapter item callbacks update that state and ask the adapter to show one
 * level: 1 for provinces, 2 for cities, 3 for areas. Listeners are told about level changes,
 * finished picks and render errors.
 */
package cn.selsalia.cargoownerclient.view.addressselector;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.database.Area;
import cn.selsalia.cargoownerclient.database.City;
import cn.selsalia.cargoownerclient.database.RegionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：地区popupWindow
 */
public class RegionPopupWindow extends LinearLayout {
    private Context mContext;

    /**
     * View fields stay null until findViews runs from onAttachedToWindow, so any method that
     * touches them needs the view to be attached first.
     */
    TextView tvProvince;
    TextView tvCity;
    TextView tvArea;
    View bottomLineProvince;
    View bottomLineCity;
    View bottomLineArea;
    RecyclerView recycleView;
    LinearLayout llArea;
    /**
     * Every position lookup and every refreshData call reads this list, and setProvinceData
     * replaces the reference.
     */
    private List<RegionBean> provinceDatas = new ArrayList<>();
    private LinearLayoutManager recycleManager;
    private RegionAdapter adapter;
    /**
     * When false, the area tab row is hidden and picking a city finishes the selection.
     */
    private boolean showArea = true;
    private OnSelectChangeListener onSelectChangeListener;
    /**
     * Names of the current choice, where an empty string means nothing is chosen at that level.
     * Lookups match by name and return the first hit, so duplicate names within one level resolve
     * to the earliest entry.
     */
    private String checkProvince = "";
    private String checkCity = "";
    private String checkArea = "";
    private boolean isInitView = false;
    /**
     * colorNormal marks tabs that are not active and colorHighlight marks the active tab.
     */
    private final int colorNormal = Color.parseColor("#333333");
    private final int colorHighlight = Color.parseColor("#333333");


    /**
     * Only the adapter item callback sets these, so after setHistory and initView they stay null
     * until the user picks an item.
     */
    private RegionBean mSelectedProvince;
    private City mSelectedCity;
    private Area mSelectedArea;

    public String getCheckProvince() {
        return checkProvince;
    }

    public String getCheckCity() {
        return checkCity;
    }

    public String getCheckArea() {
        return checkArea;
    }

    public RegionBean getSelectedProvince() {
        return mSelectedProvince;
    }

    public City getSelectedCity() {
        return mSelectedCity;
    }

    public Area getSelectedArea() {
        return mSelectedArea;
    }

    public RegionPopupWindow(Context context) {
        this(context, null);
    }

    public RegionPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view with a white background. Views are not looked up here
     * because that happens on attach.
     */
    public RegionPopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.module_ucenter_region_popupwindow, this, true);
        setBackgroundResource(R.color.white);
    }

    @Override
    protected void onAttachedToWindow() {
        // The order matters: findViews must run first because bindListeners and initView use the
        // view fields and the adapter it creates. A second attach builds a new adapter and binds
        // the listeners again.
        super.onAttachedToWindow();
        findViews();
        bindListeners();
        initView();
    }

    /**
     * Stores the list by reference. With isRefreshView false the data only appears on the next
     * attach. With true it re-renders at once, which needs the views to be found already.
     */
    public void setProvinceData(List<RegionBean> provinceData, boolean isShowArea, boolean isRefreshView) {
        this.provinceDatas = provinceData;
        this.showArea = isShowArea;
        if (isRefreshView) {
            isInitView = false;
            initView();
        }
    }

    /**
     * 初始化显示的地区
     */
    private void initView() {
        try {
            // With no provinces nothing is rendered and the tabs keep their previous state.
            if (provinceDatas.isEmpty()) {
                return;
            }
            llArea.setVisibility(showArea ? View.VISIBLE : View.GONE);
            // No saved choice: show the province list at level 1, with the province tab
            // highlighted and showing placeholder text.
            if (TextUtils.isEmpty(checkProvince) && TextUtils.isEmpty(checkCity) && TextUtils.isEmpty(checkArea)) {
                tvProvince.setTextColor(colorHighlight);
                tvProvince.setText("请选择");
                bottomLineProvince.setVisibility(VISIBLE);
                tvCity.setText("");
                bottomLineCity.setVisibility(INVISIBLE);
                tvArea.setText("");
                bottomLineArea.setVisibility(INVISIBLE);
                adapter.refreshData(provinceDatas, 1, checkProvince, checkCity, checkArea);
            } else {
                // Resolves the saved names into list indexes. An unknown name gives -1, and
                // get(-1) throws, which sends control to the catch block below.
                RegionBean province = provinceDatas.get(getProvincePositionByName(checkProvince));
                tvProvince.setTextColor(colorNormal);
                tvProvince.setText(province.name);
                bottomLineProvince.setVisibility(INVISIBLE);
                tvCity.setTextColor(colorNormal);
                City city = province.childs.get(getCityPositionByName(checkProvince, checkCity));
                tvCity.setText(city.name);
                bottomLineCity.setVisibility(INVISIBLE);
                // The saved choice must name all three levels. An area name that is empty or
                // unknown resolves to -1 here and ends in the reset below.
                Area area = city.childs.get(getAreaPositionByName(checkProvince, checkCity, checkArea));
                tvArea.setTextColor(colorHighlight);
                tvArea.setText(area.name);
                bottomLineArea.setVisibility(VISIBLE);
                // Opens the area level with the saved area marked and scrolled into view.
                adapter.refreshData(provinceDatas, 3, checkProvince, checkCity, checkArea);
                int position = adapter.getAreaPositionByName(checkProvince, checkCity, checkArea);
                if (position != -1) {
                    scrollToPosition(position);
                }
            }
        } catch (Exception e) {
            // The names are cleared before the recursive call so that it takes the no-history
            // branch and shows the province list. The error listener is told afterwards.
            checkProvince = "";
            checkCity = "";
            checkArea = "";
            initView();
            if (onErrorListener != null) {
                onErrorListener.onError();
            }
            e.printStackTrace();
        }
    }

    private void findViews() {
        tvProvince = (TextView) findViewById(R.id.tvProvince);
        tvCity = (TextView) findViewById(R.id.tvCity);
        tvArea = (TextView) findViewById(R.id.tvArea);
        bottomLineProvince = findViewById(R.id.bottomLineProvince);
        bottomLineCity = findViewById(R.id.bottomLineCity);
        bottomLineArea = findViewById(R.id.bottomLineArea);
        recycleView = (RecyclerView) findViewById(R.id.recycleView);
        llArea = (LinearLayout) findViewById(R.id.ll_area);
        recycleManager = new LinearLayoutManager(getContext());
        adapter = new RegionAdapter(getContext());
        recycleView.setLayoutManager(recycleManager);
        recycleView.setAdapter(adapter);
    }

    /**
     * -1 maps to the top of the list. An offset of 0 puts the target item at the top edge.
     */
    private void scrollToPosition(int n) {
        if (n == -1) {
            recycleManager.scrollToPositionWithOffset(0, 0);
        } else {
            recycleManager.scrollToPositionWithOffset(n, 0);
        }
    }

    /**
     * Only stores the names and does not re-render; the next initView call uses them, on attach or
     * via setProvinceData with a refresh. If all three are empty the earlier names are kept.
     */
    public void setHistory(String province, String city, String area) {
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(area)) {
            isInitView = true;
        } else {
            isInitView = false;
            checkProvince = province;
            checkCity = city;
            checkArea = area;
        }
    }

    /**
     * Receives the names and ids of a finished pick. It fires when an area is chosen, or at once
     * for the province entry named 全国 with empty city and area values.
     */
    public interface OnRpwItemClickListener {
        void onRpwItemClick(String provinceName, String cityName, String areaName, String provinceId, String cityId, String areaId);
    }

    private OnRpwItemClickListener onRpwItemClickListener;

    public void setOnRpwItemClickListener(OnRpwItemClickListener onRpwItemClickListener) {
        this.onRpwItemClickListener = onRpwItemClickListener;
    }

    private void bindListeners() {
        // Province tab: highlight it and list all provinces, scrolled to the chosen one. A
        // position of -1 scrolls to the top.
        tvProvince.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tvProvince.setTextColor(colorHighlight);
                bottomLineProvince.setVisibility(VISIBLE);
                tvCity.setTextColor(colorNormal);
                bottomLineCity.setVisibility(INVISIBLE);
                tvArea.setTextColor(colorNormal);
                bottomLineArea.setVisibility(INVISIBLE);
                adapter.refreshData(provinceDatas, 1, checkProvince, checkCity, checkArea);
                int mPosition = adapter.getProvincePositionByName(checkProvince);
                scrollToPosition(mPosition);
            }
        });

        tvCity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tvProvince.setTextColor(colorNormal);
                bottomLineProvince.setVisibility(INVISIBLE);
                tvCity.setTextColor(colorHighlight);
                bottomLineCity.setVisibility(VISIBLE);
                // If areas are hidden, a city tab click only changes the tab styling and leaves
                // the list as it is.
                if (showArea) {
                    tvArea.setTextColor(colorNormal);
                    bottomLineArea.setVisibility(INVISIBLE);
                    adapter.refreshData(provinceDatas, 2, checkProvince, checkCity, checkArea);
                    int mPosition = adapter.getCityPositionByName(checkProvince, checkCity);
                    if (mPosition != -1) {
                        scrollToPosition(mPosition);
                    }
                }
            }
        });

        tvArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tvProvince.setTextColor(colorNormal);
                bottomLineProvince.setVisibility(INVISIBLE);
                tvCity.setTextColor(colorNormal);
                bottomLineCity.setVisibility(INVISIBLE);
                tvArea.setTextColor(colorHighlight);
                bottomLineArea.setVisibility(VISIBLE);
                // Shows the area level from the saved names. No city has to be chosen first, so
                // the adapter is given whatever names are current.
                adapter.refreshData(provinceDatas, 3, checkProvince, checkCity, checkArea);
                int mPosition = adapter.getAreaPositionByName(checkProvince, checkCity, checkArea);
                if (mPosition != -1) {
                    scrollToPosition(mPosition);
                }
            }
        });

        // lastDataType is the level the tapped item came from, and showDataType is the level to
        // show next. Each branch records names, updates the tabs, notifies listeners and picks the
        // next level.
        adapter.setOnItemCheckedListener(new RegionAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(int lastDataType, RegionBean province, City city, Area area) {
                int showDataType = 0;
                if (lastDataType == 1) { // 省
                    // The city and area names copied here are cleared again further down, once the
                    // new province makes them stale.
                    checkProvince = province.name;
                    if (city != null) {
                        checkCity = city.name;
                    }

                    if (area != null) {
                        checkArea = area.name;
                    }

                    tvProvince.setTextColor(colorNormal);
                    // Looks the province up again by name, so the tab shows the entry from
                    // provinceDatas rather than the callback's object.
                    RegionBean fProvince = provinceDatas.get(getProvincePositionByName(checkProvince));
                    tvProvince.setText(fProvince.name);

                    // A province with no cities finishes the selection: selectAll fires and the
                    // list stays at level 1.
                    if (fProvince.childs == null || fProvince.childs.size() <= 0) {  // 此行政区无下级行政区域,直接解散
                        if (onSelectChangeListener != null) {
                            onSelectChangeListener.selectAll();
                        }
                        bottomLineProvince.setVisibility(VISIBLE);
                        tvCity.setTextColor(colorHighlight);
                        tvCity.setText("");
                        bottomLineCity.setVisibility(INVISIBLE);
                        showDataType = 1;
                    } else {
                        if (onSelectChangeListener != null) {
                            onSelectChangeListener.provinceChanged();
                        }
                        bottomLineProvince.setVisibility(INVISIBLE);
                        tvCity.setTextColor(colorHighlight);
                        tvCity.setText("请选择");
                        bottomLineCity.setVisibility(VISIBLE);
                        showDataType = 2;
                    }

                    // A new province makes any earlier city and area invalid, so both are reset
                    // along with their objects.
                    mSelectedProvince = province;
                    checkCity = "";
                    checkArea = "";
                    mSelectedCity = null;
                    mSelectedArea = null;

                    tvArea.setText("");
                    bottomLineArea.setVisibility(INVISIBLE);
                    if (onRpwItemClickListener != null) {
                        // The 全国 entry is reported at once as a finished pick with empty city and
                        // area fields.
                        if ("全国".equals(fProvince.name)) {
                            onRpwItemClickListener.onRpwItemClick(fProvince.name, "", "", fProvince.id,
                                    "", "");
                        }
                    }

                } else if (lastDataType == 2) { // 市
                    checkProvince = province.name;
                    checkCity = city.name;
                    if (area != null) {
                        checkArea = area.name;
                    }
                    tvCity.setTextColor(colorNormal);
                    City fcity = provinceDatas.get(getProvincePositionByName(checkProvince)).childs.get(getCityPositionByName(checkProvince, checkCity));
                    tvCity.setText(fcity.name);
                    // A city finishes the selection if it has no areas or if areas are hidden.
                    // Otherwise the area level opens with placeholder text.
                    if (fcity.childs == null || fcity.childs.size() <= 0 || !showArea) {    // 此行政区无下级行政区域,直接解散

                        if (onSelectChangeListener != null) {
                            onSelectChangeListener.selectAll();
                        }
                        bottomLineCity.setVisibility(VISIBLE);
                        tvArea.setText("");
                        tvArea.setTextColor(colorHighlight);
                        bottomLineArea.setVisibility(INVISIBLE);
                        showDataType = 2;
                    } else {
                        if (onSelectChangeListener != null) {
                            onSelectChangeListener.cityChanged();
                        }
                        bottomLineCity.setVisibility(INVISIBLE);
                        tvArea.setText("请选择");
                        tvArea.setTextColor(colorHighlight);
                        bottomLineArea.setVisibility(VISIBLE);
                        showDataType = 3;
                    }

                    // The new city makes any earlier area invalid.
                    mSelectedCity = city;
                    checkArea = "";
                    mSelectedArea = null;

                } else if (lastDataType == 3) {// 区
                    // Picking an area completes all three levels. The ids sent to the item
                    // listener come from the entries found again in provinceDatas.
                    checkProvince = province.name;
                    checkCity = city.name;
                    checkArea = area.name;
                    mSelectedArea = area;

                    RegionBean fProvince = provinceDatas.get(getProvincePositionByName(checkProvince));
                    City fCity = fProvince.childs.get(getCityPositionByName(checkProvince, checkCity));
                    Area fArea = fCity.childs.get(getAreaPositionByName(checkProvince, checkCity, checkArea));

                    tvArea.setText(fArea.name);
                    if (onRpwItemClickListener != null) {
                        onRpwItemClickListener.onRpwItemClick(fProvince.name, fCity.name,
                                fArea.name, fProvince.id, fCity.id, fArea.id);
                    }
                    if (onSelectChangeListener != null) {
                        onSelectChangeListener.selectAll();
                    }
                    showDataType = 3;
                }

                // After moving down to a level where nothing is chosen yet, the list scrolls to
                // the top. For example, picking a province that has cities gives showDataType 2
                // with checkCity empty, so the list scrolls to 0.
                adapter.refreshData(provinceDatas, showDataType, checkProvince, checkCity, checkArea);

                if (showDataType == 2 && TextUtils.isEmpty(checkCity)) {
                    scrollToPosition(0);
                } else if (showDataType == 3 && TextUtils.isEmpty(checkArea)) {
                    scrollToPosition(0);
                }
            }
        });
    }


    /**
     * provinceChanged and cityChanged fire when a pick opens the next level. selectAll fires when
     * a pick completes the selection.
     */
    public interface OnSelectChangeListener {
        void provinceChanged();

        void cityChanged();

        void selectAll();
    }

    public void setOnSelectChangeListener(OnSelectChangeListener l) {
        onSelectChangeListener = l;
    }

    /**
     * 通过provinceId获取省份在省份列表中的位置
     *
     * @param id
     */
    public int getProvincePosition(String id) {
        // Linear search by id that returns the first matching index, or -1 when the list is null,
        // the id is empty, or nothing matches.
        if (provinceDatas == null || TextUtils.isEmpty(id)) {
            return -1;
        }
        for (int i = 0; i < provinceDatas.size(); i++) {
            if (provinceDatas.get(i).id.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 通过provinceName获取省份在省份列表中的位置
     *
     * @param name
     */
    public int getProvincePositionByName(String name) {
        // Same search as getProvincePosition but by name. initView and the item callback use it to
        // map saved names back to entries.
        if (provinceDatas == null || TextUtils.isEmpty(name)) {
            return -1;
        }
        for (int i = 0; i < provinceDatas.size(); i++) {
            if (provinceDatas.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 通过provinceId、cityId获取城市在列表中的位置
     *
     * @param id
     */
    public int getCityPosition(String provinceId, String id) {
        // Returns the city's index inside the matching province's childs, not inside a flat list.
        // It returns -1 if either id is empty or there is no match.
        if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(id) || provinceDatas == null) {
            return -1;
        }
        for (int i = 0; i < provinceDatas.size(); i++) {
            if (provinceDatas.get(i).id.equals(provinceId) && provinceDatas.get(i) != null
                    && provinceDatas.get(i).childs != null) {
                for (int j = 0; j < provinceDatas.get(i).childs.size(); j++) {
                    if (provinceDatas.get(i).childs.get(j).id.equals(id)) {
                        return j;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 通过name获取城市在列表中的位置
     *
     * @param name
     */
    public int getCityPositionByName(String provinceName, String name) {
        // Name-based version of getCityPosition. For example, with provinces [A, B] and B's cities
        // [x, y], the call ("B", "y") returns 1.
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(name) || provinceDatas == null) {
            return -1;
        }
        for (int i = 0; i < provinceDatas.size(); i++) {
            if (provinceDatas.get(i).name.equals(provinceName) && provinceDatas.get(i) != null
                    && provinceDatas.get(i).childs != null) {
                for (int j = 0; j < provinceDatas.get(i).childs.size(); j++) {
                    if (provinceDatas.get(i).childs.get(j).name.equals(name)) {
                        return j;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 通过provinceId、cityId获取地区在列表中的位置
     *
     * @param id
     */
    public int getAreaPosition(String provinceId, String cityId, String id) {
        // Walks from province to city to area and returns the area's index within that city's
        // childs. It returns -1 when the province or city id is empty or nothing matches.
        if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || provinceDatas == null) {
            return -1;
        }
        for (int i = 0; i < provinceDatas.size(); i++) {
            if (provinceDatas.get(i).id.equals(provinceId) && provinceDatas.get(i) != null
                    && provinceDatas.get(i).childs != null) {
                for (int j = 0; j < provinceDatas.get(i).childs.size(); j++) {
                    if (provinceDatas.get(i).childs.get(j).id.equals(cityId)) {
                        if (provinceDatas.get(i).childs.get(j) != null
                                && provinceDatas.get(i).childs.get(j).childs != null) {
                            for (int k = 0; k < provinceDatas.get(i).childs.get(j).childs.size(); k++) {
                                if (provinceDatas.get(i).childs.get(j).childs.get(k).id.equals(id)) {
                                    return k;
                                }
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 通过省、市、地区名称获取地区在列表中的位置
     *
     * @param name
     */
    public int getAreaPositionByName(String provinceName, String cityName, String name) {
        // Only the province and city names are checked for emptiness. The area name is compared as
        // given, so an empty area name is searched for literally.
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) || provinceDatas == null) {
            return -1;
        }
        for (int i = 0; i < provinceDatas.size(); i++) {
            if (provinceDatas.get(i).name.equals(provinceName) && provinceDatas.get(i) != null
                    && provinceDatas.get(i).childs != null) {
                for (int j = 0; j < provinceDatas.get(i).childs.size(); j++) {
                    if (provinceDatas.get(i).childs.get(j).name.equals(cityName)) {
                        if (provinceDatas.get(i).childs.get(j) != null
                                && provinceDatas.get(i).childs.get(j).childs != null) {
                            for (int k = 0; k < provinceDatas.get(i).childs.get(j).childs.size(); k++) {
                                if (provinceDatas.get(i).childs.get(j).childs.get(k).name.equals(name)) {
                                    return k;
                                }
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Called only from the catch block in initView, after the saved choice has been cleared.
     */
    private OnErrorListener onErrorListener;

    public interface OnErrorListener {
        void onError();
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }
}
