/*
 * Displays one level of a province, city and area tree in a RecyclerView and tracks a single
 * checked row per level. refreshData stores the tree and the checked names, resolves those names
 * to indices, and rebuilds the flag list for the level being shown. onBindViewHolder and
 * getItemCount then read the province list directly, or the children of the province at
 * positionProvince, or the children of the city at positionCity. A row click moves the check to
 * that row and passes the resolved province, city and area objects to the listener. refreshData
 * must run before rows are shown, because the item count and every lookup depend on dataType and
 * the stored positions.
 */
package cn.selsalia.cargoownerclient.view.addressselector;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.database.Area;
import cn.selsalia.cargoownerclient.database.City;
import cn.selsalia.cargoownerclient.database.RegionBean;

import java.util.ArrayList;
import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ViewHolder> {

    /**
     * Values for dataType, which selects the level listed. onBindViewHolder and getItemCount treat
     * any other value as the area level. For any other value, refreshData rebuilds no flag list
     * but still notifies.
     */
    public static final int DATA_PROVINCE = 1;
    public static final int DATA_CITY = 2;
    public static final int DATA_AREA = 3;

    /**
     * Names of the currently checked items. refreshData resolves them to indices, and a row click
     * updates only the name for the clicked level.
     */
    private String checkedProvince;
    private String checkedCity;
    private String checkedArea;

    private OnItemCheckedListener onItemCheckedListener;
    private List<RegionBean> provinceDataList;
    private Context mContext;
    /**
     * One flag per row for each level. refreshData rebuilds only the list for the current
     * dataType, and a click clears every flag in that list before setting the clicked one.
     */
    private List<Boolean> isCheckedP;
    private List<Boolean> isCheckedC;
    private List<Boolean> isCheckedA;
    /**
     * Both colors are the same value, so a checked row stands apart only through its bold
     * typeface, the visible indicator and the selected background.
     */
    private int colorNormal = Color.parseColor("#333333");
    private int colorHighlight = Color.parseColor("#333333");
    /**
     * Hold the last bound or clicked item at each level. Binding overwrites these fields, so the
     * click handler reassigns them before calling the listener; on a province click, the city and
     * area passed are whatever these fields last held.
     */
    private Area mSelectedArea;
    private City mSelectedCity;
    private RegionBean mSelectedProvince;
    private int dataType;
    /**
     * Indices of the checked names, or -1 when no name matches. The city level lists the children
     * of the province at positionProvince, and the area level lists the children of the city at
     * positionCity.
     */
    private int positionProvince;
    private int positionCity;
    private int positionArea;

    public RegionAdapter(Context context) {
        this.mContext = context;
        isCheckedP = new ArrayList<>();
        isCheckedC = new ArrayList<>();
        isCheckedA = new ArrayList<>();
    }

    /**
     * For example, if checkedProvince matches the entry at index 3 in a 34-entry list,
     * positionProvince becomes 3, and isCheckedP gets 34 false flags with index 3 then set to
     * true.
     */
    public void refreshData(List<RegionBean> provinceDataList,
                            int dataType, String checkedProvince, String checkedCity, String checkedArea) {
        this.provinceDataList = provinceDataList;
        this.dataType = dataType;
        this.checkedProvince = checkedProvince;
        this.checkedCity = checkedCity;
        this.checkedArea = checkedArea;

        // These positions must be computed before the flag lists are built, because the city and
        // area branches index the tree by them. The city index is relative to the matched
        // province's children, and the area index is relative to the matched city's children.
        positionProvince = getProvincePositionByName(checkedProvince);
        positionCity = getCityPositionByName(checkedProvince, checkedCity);
        positionArea = getAreaPositionByName(checkedProvince, checkedCity, checkedArea);

        if (dataType == DATA_PROVINCE) {
            isCheckedP.clear();
            // A null list returns before notifyDataSetChanged, so the RecyclerView is not told to
            // redraw.
            if (this.provinceDataList == null) {
                return;
            }
            for (int i = 0; i < this.provinceDataList.size(); i++) {
                isCheckedP.add(false);
            }
            if (positionProvince != -1) isCheckedP.set(positionProvince, true);
        } else if (dataType == DATA_CITY) {
            isCheckedC.clear();
            // The city level requires checkedProvince to match a province. With positionProvince
            // at -1, calling get on the list throws IndexOutOfBoundsException before the null
            // checks can help.
            if (this.provinceDataList == null
                    || this.provinceDataList.get(positionProvince) == null
                    || this.provinceDataList.get(positionProvince).childs == null) {
                return;
            }
            for (int i = 0; i < this.provinceDataList.get(positionProvince).childs.size(); i++) {
                isCheckedC.add(false);
            }
            if (positionCity != -1) isCheckedC.set(positionCity, true);
        } else if (dataType == DATA_AREA) {
            isCheckedA.clear();
            // The area level requires both the province and the city names to have matched, since
            // it indexes the tree by both stored positions.
            if (this.provinceDataList == null
                    || this.provinceDataList.get(positionProvince) == null
                    || this.provinceDataList.get(positionProvince).childs == null
                    || this.provinceDataList.get(positionProvince).childs.get(positionCity) == null
                    || this.provinceDataList.get(positionProvince).childs.get(positionCity).childs == null) {
                return;
            }
            for (int i = 0; i < this.provinceDataList.get(positionProvince).childs.get(positionCity).childs.size(); i++) {
                isCheckedA.add(false);
            }
            if (positionArea != -1) isCheckedA.set(positionArea, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public RegionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the layout params apply while
        // leaving attachment to the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.module_ucenter_item_region_recycleview, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // This local shadows the field and is pointed at the flag list for the current level.
        // Because it aliases that field list rather than copying it, the click handler's changes
        // update the adapter's state.
        List<Boolean> isCheckedP = new ArrayList<>();
        if (dataType == DATA_PROVINCE) {
            isCheckedP = this.isCheckedP;
            // A null entry returns before the row is styled or given a click listener.
            if (provinceDataList == null || provinceDataList.get(position) == null) {
                return;
            }
            mSelectedProvince = provinceDataList.get(position);
            holder.tvName.setText(mSelectedProvince.name);
        } else if (dataType == DATA_CITY) {
            isCheckedP = isCheckedC;
            if (provinceDataList == null
                    || provinceDataList.get(positionProvince) == null
                    || provinceDataList.get(positionProvince).childs == null
                    || provinceDataList.get(positionProvince).childs.get(position) == null) {
                return;
            }
            mSelectedCity = provinceDataList.get(positionProvince).childs.get(position);
            holder.tvName.setText(mSelectedCity.name);

        } else {
            isCheckedP = isCheckedA;
            if (provinceDataList == null
                    || provinceDataList.get(positionProvince) == null
                    || provinceDataList.get(positionProvince).childs == null
                    || provinceDataList.get(positionProvince).childs.get(positionCity) == null
                    || provinceDataList.get(positionProvince).childs.get(positionCity).childs == null
                    || provinceDataList.get(positionProvince).childs.get(positionCity).childs.get(position) == null) {
                return;
            }
            mSelectedArea = provinceDataList.get(positionProvince).childs.get(positionCity).childs.get(position);
            holder.tvName.setText(mSelectedArea.name);
        }
        // Relies on the flag list having one entry per row for the current level, which
        // refreshData builds from the same sublist that getItemCount measures.
        if (isCheckedP.get(position)) {
            holder.tvName.setTextColor(colorHighlight);
            holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tvSelected.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.drawable.module_ucenter_bg_location_selected);
        } else {
            holder.tvName.setTextColor(colorNormal);
            holder.tvName.setTypeface(Typeface.DEFAULT);
            holder.tvSelected.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundResource(R.color.white);
        }

        // The click listener is attached at bind time, so a listener set later only reaches rows
        // bound after it was set.
        if (onItemCheckedListener != null) {
            final List<Boolean> finalIsChecked = isCheckedP;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting the clicked one keeps a single checked
                    // row. notifyDataSetChanged then rebinds all rows so the old highlight is
                    // removed.
                    for (int i = 0; i < finalIsChecked.size(); i++) {
                        finalIsChecked.set(i, false);
                    }
                    finalIsChecked.set(position, true);
                    notifyDataSetChanged();
                    // Re-reads the clicked row's objects from the tree, because the fields may
                    // hold whichever row was bound last.
                    if (dataType == DATA_PROVINCE) {
                        mSelectedProvince = provinceDataList.get(position);
                        checkedProvince = mSelectedProvince.name;
                    } else if (dataType == DATA_CITY) {
                        mSelectedProvince = provinceDataList.get(positionProvince);
                        mSelectedCity = provinceDataList.get(positionProvince).childs.get(position);
                        checkedCity = mSelectedCity.name;
                    } else {
                        mSelectedProvince = provinceDataList.get(positionProvince);
                        mSelectedCity = provinceDataList.get(positionProvince).childs.get(positionCity);
                        mSelectedArea = provinceDataList.get(positionProvince).childs.get(positionCity).childs.get(position);
                        checkedArea = mSelectedArea.name;
                    }
                    onItemCheckedListener.onItemChecked(dataType, mSelectedProvince, mSelectedCity, mSelectedArea);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list for the current level, the same list onBindViewHolder
        // indexes. It returns 0 when any link in that path is null.
        if (dataType == DATA_PROVINCE) {
            if (provinceDataList != null) {
                return provinceDataList.size();
            }
        } else if (dataType == DATA_CITY) {
            if (provinceDataList != null
                    && provinceDataList.get(positionProvince) != null
                    && provinceDataList.get(positionProvince).childs != null) {
                return provinceDataList.get(positionProvince).childs.size();
            }
        } else {
            if (provinceDataList != null
                    && provinceDataList.get(positionProvince) != null
                    && provinceDataList.get(positionProvince).childs != null
                    && provinceDataList.get(positionProvince).childs.get(positionCity) != null
                    && provinceDataList.get(positionProvince).childs.get(positionCity).childs != null) {
                return provinceDataList.get(positionProvince).childs.get(positionCity).childs.size();
            }
        }
        return 0;
    }

    /**
     * Matches on id, whereas getProvincePositionByName matches on name. It returns -1 for null or
     * empty input, or when no entry matches.
     */
    public int getProvincePosition(String province) {
        if ((provinceDataList != null) && !TextUtils.isEmpty(province)) {
            for (int i = 0; i < provinceDataList.size(); i++) {
                if (provinceDataList.get(i).id.equals(province)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int getProvincePositionByName(String province) {
        if ((provinceDataList != null) && !TextUtils.isEmpty(province)) {
            for (int i = 0; i < provinceDataList.size(); i++) {
                if (provinceDataList.get(i).name.equals(province)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the city index within the first province whose id matches and that holds a city with
     * a matching id. The result pairs with getProvincePosition for the same province id.
     */
    public int getCityPosition(String province, String city) {
        if ((!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city))
                && provinceDataList != null) {
            for (int i = 0; i < provinceDataList.size(); i++) {
                if (provinceDataList.get(i).id.equals(province)
                        && provinceDataList.get(i) != null
                        && provinceDataList.get(i).childs != null) {
                    for (int j = 0; j < provinceDataList.get(i).childs.size(); j++) {
                        if (provinceDataList.get(i).childs.get(j).id.equals(city)) {
                            return j;
                        }
                    }
                }
            }
        }
        return -1;
    }

    public int getCityPositionByName(String province, String city) {
        if ((!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city))
                && provinceDataList != null) {
            for (int i = 0; i < provinceDataList.size(); i++) {
                if (provinceDataList.get(i).name.equals(province)
                        && provinceDataList.get(i) != null
                        && provinceDataList.get(i).childs != null) {
                    for (int j = 0; j < provinceDataList.get(i).childs.size(); j++) {
                        if (provinceDataList.get(i).childs.get(j).name.equals(city)) {
                            return j;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Only the province and city ids are checked for emptiness; an empty area id is still compared
     * against each area's id.
     */
    public int getAreaPosition(String province, String city, String id) {
        if ((!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)
        ) && provinceDataList != null) {
            for (int i = 0; i < provinceDataList.size(); i++) {
                if (provinceDataList.get(i).id.equals(province) &&
                        provinceDataList.get(i) != null
                        && provinceDataList.get(i).childs != null) {
                    for (int j = 0; j < provinceDataList.get(i).childs.size(); j++) {
                        if (provinceDataList.get(i).childs.get(j).id.equals(city)
                                && provinceDataList.get(i).childs.get(j) != null
                                && provinceDataList.get(i).childs.get(j).childs != null) {
                            for (int k = 0; k < provinceDataList.get(i).childs.get(j).childs.size(); k++) {
                                if (provinceDataList.get(i).childs.get(j).childs.get(k).id.equals(id)) {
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
     * Name-based variant used by refreshData. The index is relative to the matched city's child
     * list.
     */
    public int getAreaPositionByName(String province, String city, String name) {
        if ((!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)
        ) && provinceDataList != null) {
            for (int i = 0; i < provinceDataList.size(); i++) {
                if (provinceDataList.get(i).name.equals(province) &&
                        provinceDataList.get(i) != null
                        && provinceDataList.get(i).childs != null) {
                    for (int j = 0; j < provinceDataList.get(i).childs.size(); j++) {
                        if (provinceDataList.get(i).childs.get(j).name.equals(city)
                                && provinceDataList.get(i).childs.get(j) != null
                                && provinceDataList.get(i).childs.get(j).childs != null) {
                            for (int k = 0; k < provinceDataList.get(i).childs.get(j).childs.size(); k++) {
                                if (provinceDataList.get(i).childs.get(j).childs.get(k).name.equals(name)) {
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

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        onItemCheckedListener = listener;
    }

    /**
     * Caches the row's name text and the ImageView indicator, which onBindViewHolder shows only on
     * the checked row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView tvSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvSelected = (ImageView) itemView.findViewById(R.id.tvSelected);
        }
    }

    /**
     * The type argument is the dataType of the level that was clicked.
     */
    public interface OnItemCheckedListener {
        void onItemChecked(int type, RegionBean checkedProvince, City checkedCity, Area checkedArea);
    }
}
