/*
 * A province entry for a picker: a name plus a list of CityBean, where each city has a name and a
 * list of area strings, giving three nested levels. Because it implements IPickerViewData, the
 * picker can show each entry directly.
 */
package com.prinevel.order.entity.address;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区数据（assets 中 province.json 的一项）：省名、其下的城市，每个城市带区县名单。
 */
public class JsonBean implements Serializable, IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * 选择器中显示的文字：省名。
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * The city level, holding the city's name and the area strings under it. It has only getters
     * and no setters.
     */
    public static class CityBean implements Serializable {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
