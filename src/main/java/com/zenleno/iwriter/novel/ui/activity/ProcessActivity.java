/*
 * Collects bank-card details for a signing step: the card number, a bank picked from a bottom
 * popup, a province/city/district picked from a three-level picker, and a branch name.
 * loadProvinceData parses provinces.json from assets into two sets of lists. The name lists feed
 * the picker, and the object lists are read back by the picker's indices when a choice is
 * confirmed, so both sets must stay aligned index for index. Tapping next checks the fields in
 * order and hands them to the presenter's submitBankInfo. The presenter answers through showError
 * or showSignUrl.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.component.dialog.BanksDialog;
import com.zenleno.iwriter.novel.server.entity.Province;
import com.zenleno.iwriter.novel.ui.presenter.BankCardPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.file.FileUtil;
import com.zenleno.libbasic.utils.gson.GsonUtil;

import app.mvp.SignUrlContract;

import picker.PickerBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/sign_process")
public class ProcessActivity extends BasePresenterActivity<BankCardPresenter> implements SignUrlContract.SignUrlView {
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_face)
    TextView tvFace;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.et_local)
    EditText etLocal;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Set only by the BanksDialog callback; submission checks this field rather than the text
     * shown in tvBank.
     */
    private String bankName;

    /**
     * Together with the province and area fields, this is set only by the picker callback; any of
     * the three is null when its list at the chosen index is empty.
     */
    private Province.City selectedCity;
    private Province selectedProvince;
    private Province.City.Area selectedArea;

    /**
     * Kept as a field because the custom layout's buttons must reach the picker to return its data
     * and dismiss it.
     */
    private OptionsPickerView pickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @OnClick({R.id.tv_bank, R.id.tv_local, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bank:
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(new BanksDialog(this, new BanksDialog.BankSelectListener() { 
                            @Override
                            public void onSelect(String bank) {
                                tvBank.setText(bank);
                                bankName = bank;
                            }
                        }))
                        .show();
                break;
            case R.id.tv_local:
                showAreaPicker();
                break;
            case R.id.tv_next:
                // The checks run in this order, and the first one that fails shows its toast and
                // returns without submitting.
                if (TextUtils.isEmpty(etCard.getEditableText().toString())) {
                    ToastUtils.showShort("请输入卡号");
                    return;
                }

                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.showShort("请选择开户行");
                    return;
                }
                // Only province and city are required; a city without districts still passes.
                if (selectedProvince == null || selectedCity == null) {
                    ToastUtils.showShort("请选择开户行所在地区");
                    return;
                }
                if (TextUtils.isEmpty(etLocal.getEditableText().toString())) {
                    ToastUtils.showShort("请输入开户支行名称");
                    return;
                }
                // Only the province and city names are sent; the district is shown in tvLocal but
                // is not submitted.
                getPresenter().submitBankInfo(etCard.getEditableText().toString(),bankName,selectedProvince.getName(),selectedCity.getName(),etLocal.getEditableText().toString());
                break;
            default:
                break;
        }

    }

    /**
     * Display names handed to the picker: one entry per province, one inner list per province's
     * cities, and one list per city's districts.
     */
    private List<String> provinceNames = new ArrayList<>();
    private List<ArrayList<String>> cityNames = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();

    /**
     * Raw parse result; provinceList and the nested lists below hold the same objects in the same
     * order as the name lists.
     */
    private List<Province> provinces;
    private List<Province> provinceList = new ArrayList<>();
    private List<ArrayList<Province.City>> cityList = new ArrayList<>();
    private List<ArrayList<ArrayList<Province.City.Area>>> areaList = new ArrayList<>();

    /**
     * 显示三级地址 下拉选择
     */
    private void showAreaPicker() {
        //关闭软键盘
        KeyboardUtils.hideSoftInput(etCard);
        // Hides the keyboard from both inputs so it does not stay over the picker.
        KeyboardUtils.hideSoftInput(etLocal);


        // A new picker is built on each tap. The callback maps the three wheel indices back to
        // objects; for example, options1=2 and options2=0 give provinceList.get(2) and
        // cityList.get(2).get(0).
        pickerView = new PickerBuilder(this, (options1, options2, options3, v) -> {
            selectedProvince = provinceList.size() > 0 ? provinceList.get(options1) : null;
            // A province without cities has an empty city list, and then no city is chosen.
            selectedCity = cityList.size() > 0 && cityList.get(options1).size() > 0 ? cityList.get(options1).get(options2) : null;
            selectedArea =
                    cityList.size() > 0 && areaList.get(options1).size() > 0 && areaList.get(options1).get
                            (options2).size() > 0 ? areaList.get(options1).get(options2).get(options3) : null;
            updateLocalText(selectedProvince, selectedCity, selectedArea);
        })
                .setTextSize(18)
                .setBackgroundColor(getResources().getColor(R.color.color_bg_F4))
                .setTextColor(getResources().getColor(R.color.gray_333))
                .setLayoutRes(R.layout.custom_picker_view, v -> {
                    TextView close = v.findViewById(R.id.tv_cancel);//关闭按钮
                    TextView done = v.findViewById(R.id.tv_done);//完成按钮
                    close.setOnClickListener(v1 -> pickerView.dismiss());
                    done.setOnClickListener(v1 -> {
                        // returnData passes the current wheel positions to the selection callback,
                        // so it must run before dismiss for the choice to be kept; cancel only
                        // dismisses.
                        pickerView.returnData();
                        pickerView.dismiss();
                    });
                })
                .setDialog(false)
                .build();

        // If the data has not been loaded, these lists are empty and the callback leaves the
        // selection null, so submission stops at the region check.
        pickerView.setPicker(provinceNames, cityNames, areaNames);
        pickerView.show();
    }

    // 初始化省市区数据
    @Override
    protected void loadProvinceData() {
        super.loadProvinceData();


        try {
            // An IOException while reading the asset is caught and printed, leaving the lists as
            // they were.
            provinces = GsonUtil.fromJsonArray(FileUtil.readAssetsText("provinces.json"),
                    Province.class);
            // A null or empty parse result adds nothing to any list.
            if (provinces != null && !provinces.isEmpty()) {
                provinceList.addAll(provinces);

                // 添加省份、初始化城市数据
                for (int i = 0; i < provinces.size(); i++) {
                    provinceNames.add(provinces.get(i).getName());

                    // 实例化城市数据,区域数据
                    ArrayList<Province.City> cities = new ArrayList<>();
                    ArrayList<String> tempCityName = new ArrayList<>();
                    ArrayList<ArrayList<Province.City.Area>> tempArea = new ArrayList<>();
                    ArrayList<ArrayList<String>> tempAreaName = new ArrayList<>();

                    // 添加城市数据、区域数据
                    List<Province.City> cityL;
                    // A province without cities, or a city without districts, gets an empty list,
                    // so every list stays index for index with provinceNames and cityNames.
                    if ((cityL = provinces.get(i).getCity()) != null && !cityL.isEmpty()) {
                        for (int j = 0; j < cityL.size(); j++) {
                            Province.City city = cityL.get(j);
                            cities.add(city);
                            tempCityName.add(city.getName());

                            // 实例化区域数据
                            ArrayList<Province.City.Area> areas = new ArrayList<>();
                            ArrayList<String> areaName = new ArrayList<>();

                            // 初始化区域数据
                            if (city.getArea() != null && !city.getArea().isEmpty()) {
                                // The area objects and their names are added in the same order, so
                                // a district index picks the matching object.
                                areas.addAll(city.getArea());

                                // 添加城市所有的区
                                for (int k = 0; k < city.getArea().size(); k++) {
                                    areaName.add(city.getArea().get(k).getName());
                                }
                            }
                            tempArea.add(areas);
                            tempAreaName.add(areaName);

                        }
                    }

                    // 添加城市数据
                    cityList.add(cities);
                    cityNames.add(tempCityName);

                    // 添加区域数据
                    areaList.add(tempArea);
                    areaNames.add(tempAreaName);

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the non-null names with spaces; a province and city without a district give "Province
     * City " with a trailing space, and all nulls give an empty text.
     */
    private void updateLocalText(Province selectedProvince, Province.City selectedCity,
                                 Province.City.Area selectedArea) {
        StringBuilder sb = new StringBuilder();

        if (selectedProvince != null) {
            sb.append(selectedProvince.getName()).append(" ");
        }

        if (selectedCity != null) {
            sb.append(selectedCity.getName()).append(" ");
        }

        if (selectedArea != null) {
            sb.append(selectedArea.getName());
        }
        tvLocal.setText(sb.toString());
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showSignUrl(String url) {
        // Opens the web page with the returned URL as an extra, then finishes this screen so going
        // back skips it.
        ARouter.getInstance().build("/main/user_auth_web").withString("url",url).navigation();
        finish();
    }
}
