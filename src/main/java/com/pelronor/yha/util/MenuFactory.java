/*
 * Builds fresh, hard-coded menu lists in which each entry pairs string keys with the fully
 * qualified class name of a fragment class, taken from Class.getName(). The three static methods
 * share no state and can be called in any order. Each call returns a new ArrayList, so callers may
 * change what they get without affecting later calls.
 */
package com.pelronor.yha.util;

import com.pelronor.yha.net.ResultItem;
import com.pelronor.yha.model.DataItem;
import com.pelronor.yha.model.ItemGroup;
import com.pelronor.yha.sbt.insuredInfo.FragInsuredInfo;
import com.pelronor.yha.sbt.insuredInfo.FragUserInterests;
import com.pelronor.yha.sbt.seviceselect.FragRemoteRecord;
import com.pelronor.yha.sbt.seviceselect.FragServiceSelect;
import com.pelronor.yha.sbt.socialsecurity.FragInsurantsPayment;
import com.pelronor.yha.sbt.socialsecurity.FragMedicalInsuranceAccountInfo;
import com.pelronor.yha.sbt.socialsecurity.FragSiCardService;
import com.pelronor.yha.sbt.socialsecurity.FragSiPayment;
import com.pelronor.yha.sbt.treatment.FragBaiduMap;
import com.pelronor.yha.sbt.treatment.FragTreatment;

import java.util.ArrayList;

public class MenuFactory {

    /**
     * Returns six ResultItems. The first five keys use the prefix index_icon_, and the last uses
     * index_gridview_. Only the entries for FragInsurantsPayment, FragTreatment and
     * FragMedicalInsuranceAccountInfo pass true for both trailing flags.
     */
    public static ArrayList<ResultItem> buildIndexItems() {
        ArrayList<ResultItem> list = new ArrayList<ResultItem>();

        String ns = "index_icon_";
        list.add(new ResultItem(ns + "xzfw", "", "服务选择", FragServiceSelect.class.getName(), 0, false,false));
        list.add(new ResultItem(ns + "cbcx", "", "我的参保", FragInsurantsPayment.class.getName(), 0, true,true));
        list.add(new ResultItem(ns + "sbdy", "", "我的待遇", FragTreatment.class.getName(), 0, true,true));
        list.add(new ResultItem(ns + "ybdd", "", "定点医院药店", FragBaiduMap.class.getName(), 0, false,false));
        list.add(new ResultItem(ns + "ybzh", "", "医保帐户查询", FragMedicalInsuranceAccountInfo.class.getName(), 0, true,true));

        // Reassigning the prefix here changes the key only for the entry below, so its key is
        // index_gridview_99.
        ns = "index_gridview_";
        list.add(new ResultItem(ns + "99", "", "自定义", FragInsuredInfo.class.getName(), 0, false,false));

        return list;
    }

    /**
     * Returns a list holding one ItemGroup. That group's children are four DataItems, and each of
     * them passes "0" and true for both trailing flags.
     */
    public static ArrayList<ItemGroup> buildSocialCategories() {
        ArrayList<ItemGroup> list = new ArrayList<ItemGroup>();

        ItemGroup group;

        group = new ItemGroup("社保服务", "shiye_disable");
        ArrayList<DataItem> allChildren = new ArrayList<DataItem>();

        allChildren.add(new DataItem("社保卡服务", "index_icon_sbkfw", "small_ic_sbkfw", FragSiCardService.class.getName(), "0",true,true));
        allChildren.add(new DataItem("个人权益", "index_icon_grqy", "small_ic_grqy", FragUserInterests.class.getName(), "0",true,true));
        allChildren.add(new DataItem("社保缴费", "index_icon_sbjf", "small_ic_sbjf", FragSiPayment.class.getName(), "0",true,true));
        allChildren.add(new DataItem("异地备案", "index_icon_xwzx", "small_ic_cbcx", FragRemoteRecord.class.getName(), "0",true,true));

        // The children list is assigned directly to the group's public field, so the group holds
        // this same list.
        group.children = allChildren;

        list.add(group);

        return list;
    }


    /**
     * Builds the same single-group layout as buildSocialCategories, with eight children instead of
     * four. Most children reuse small_ic_cbcx as their third argument. The FragBaiduMap entry is
     * the only one that passes false for both trailing flags.
     */
    public static ArrayList<ItemGroup> buildPersonalCategories() {
        ArrayList<ItemGroup> list = new ArrayList<ItemGroup>();

        ItemGroup group;

        group = new ItemGroup("社保服务", "shiye_disable");
        ArrayList<DataItem> allChildren = new ArrayList<DataItem>();

        allChildren.add(new DataItem("我的参保", "small_ic_cbcx", "small_ic_cbcx", FragInsurantsPayment.class.getName(), "0",true,true));
        allChildren.add(new DataItem("我的待遇", "small_ic_sbdy", "small_ic_cbcx", FragTreatment.class.getName(), "0",true,true));
        allChildren.add(new DataItem("个人权益", "small_ic_grqy", "small_ic_grqy", FragUserInterests.class.getName(), "0",true,true));
        allChildren.add(new DataItem("定点医院药店", "small_ic_ddyyyd", "small_ic_cbcx", FragBaiduMap.class.getName(), "0",false,false));
        allChildren.add(new DataItem("医保帐户查询", "small_ic_ybzh", "small_ic_cbcx", FragMedicalInsuranceAccountInfo.class.getName(), "0",true,true));
        allChildren.add(new DataItem("社保卡服务", "small_ic_sbkfw", "small_ic_cbcx", FragSiCardService.class.getName(), "0",true,true));
        allChildren.add(new DataItem("社保缴费", "small_ic_sbjf", "small_ic_sbjf", FragSiPayment.class.getName(), "0",true,true));
        allChildren.add(new DataItem("异地备案", "small_ic_xwzx", "small_ic_cbcx", FragRemoteRecord.class.getName(), "0",true,true));

        group.children = allChildren;

        list.add(group);

        return list;
    }

}
