/*
 * Drives the home tab of a map screen. Category buttons start a keyword search. The home and
 * company buttons either open a point search to set that place or open the route screen to it, and
 * three route buttons open the route screen from the current position alone. Every action first
 * checks isPrivacyAgreed(), then asks for the location permissions through PermissionUtils and
 * acts only in onGranted; every onDenied is empty. The current position comes from
 * MyApplication.getInstance().getPoiBean() and the saved home and company points from
 * ListCacheConfig, which onResume re-reads to switch button labels and edit icons.
 */
package com.rennolin.gohang195.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import common.base.app.util.PermissionMessages;
import common.base.app.util.PermissionUtils;
import common.base.app.util.ToastUtils;

import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.FragmentMainydBinding;
import com.rennolin.gohang195.entity.ListCacheConfig;

/**
 * viewBinding is not declared here and comes from BaseFragment, typed by FragmentMainydBinding.
 */
public class MainYD1Fragment extends BaseFragment<FragmentMainydBinding> {

    /**
     * Static entry that forwards to the instance's startSearch. The category lambdas route through
     * it with this fragment and a fixed label, so all twelve share one permission and city check.
     */
    public static void searchCategory(MainYD1Fragment fragment, String category) {
        fragment.startSearch(category);
    }

    /**
     * Plain factory with no arguments; the fragment keeps no state of its own beyond viewBinding,
     * so no Bundle is filled.
     */
    public static MainYD1Fragment newInstance() {
        return new MainYD1Fragment();
    }

    @Override
    public void init() {
        // Wires the category and route buttons first; the listeners below cover the edit icons and
        // the home and company entries.
        setCategoryListeners();

        // The edit icon is only visible once a home point exists (see updateHomeCompanyViews);
        // tapping it opens the point search with the same third argument 1 that the home buttons
        // use when no home point is saved.
        viewBinding.editHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPrivacyAgreed()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Needs a current position with a non-null city; without one the tap
                            // ends silently, with no toast, unlike startSearch.
                            if (MyApplication.getInstance().getPoiBean() != null && MyApplication.getInstance().getPoiBean().getCity() != null) {
                                Search3Activity.startAc(requireActivity(),"",1);
                            }
                        }

                        // Denial is dropped with no message; the same empty onDenied appears in
                        // every listener in this class.
                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });
        // Company counterpart of the home edit icon, passing 2 instead of 1, with the same city
        // check.
        viewBinding.editCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPrivacyAgreed()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (MyApplication.getInstance().getPoiBean() != null && MyApplication.getInstance().getPoiBean().getCity() != null) {
                                Search3Activity.startAc(requireActivity(),"",2);
                            }
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });
        // homeText and homeLayout carry the same two-way branch: with no saved home point, open
        // the point search with 1; with one, open the route screen from the current position to
        // that point. getHomePoi() is read at tap time rather than at bind time, so a point saved
        // after init is used.
        viewBinding.homeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListCacheConfig.getHomePoi()==null){ //kong
                    if (isPrivacyAgreed()) {
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Unlike the edit icons, this branch opens the search without
                                // checking the current position.
                                Search3Activity.startAc(requireActivity(),"",1);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                }else{
                    if (isPrivacyAgreed()) {
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The start point is passed without the city check the edit buttons
                                // make, so before the first fix the route screen gets a start with
                                // no coordinates.
                                PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(),
                                        ListCacheConfig.getHomePoi(),0);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                }
            }
        });
        // The whole home row repeats homeText's logic, so a change to one has to be made to the
        // other as well.
        viewBinding.homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListCacheConfig.getHomePoi()==null){ //kong 去设置
                    if (isPrivacyAgreed()) {
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Search3Activity.startAc(requireActivity(),"",1);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                }else{ //设置了 去回家
                    if (isPrivacyAgreed()) {
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The last argument 0 matches routeDefault; the destination is
                                // read from ListCacheConfig again inside the callback, not
                                // captured before the permission prompt.
                                PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(),
                                        ListCacheConfig.getHomePoi(),0);

                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                }

            }
        });
        // Company version of the home branch: no saved company point opens the point search with
        // 2, otherwise the route screen targets ListCacheConfig.getCompanyPoi().
        viewBinding.companyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListCacheConfig.getCompanyPoi()==null){ //kong 去设置
                    if (isPrivacyAgreed()) {
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Search3Activity.startAc(requireActivity(),"",2);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                }else{ //设置了 去公司
                    if (isPrivacyAgreed()) {
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {

                                PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(),
                                        ListCacheConfig.getCompanyPoi(),0);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                }
            }
        });
        // Repeats companyText's logic for the whole row; the two listeners have to stay in step.
        viewBinding.companyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListCacheConfig.getCompanyPoi()==null){ //kong 去设置
                    if (isPrivacyAgreed()) {
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Search3Activity.startAc(requireActivity(),"",2);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                }else{ //设置了 去公司
                    if (isPrivacyAgreed()) {
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {

                                PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(),
                                        ListCacheConfig.getCompanyPoi(),0);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in init means the labels and icons follow the saved points
        // each time the fragment resumes, for example when an activity on top of it closes.
        updateHomeCompanyViews();
        StatusBarHelper.fitStatusBar(viewBinding.statusBarView, requireActivity());
    }

    public final void setCategoryListeners() {
        // Each category button passes its fixed label as the search keyword, so the label text
        // itself is the query and changing it changes what is searched.
        viewBinding.food.setOnClickListener(v -> searchCategory(this, "美食"));
        viewBinding.scenicSpot.setOnClickListener(v -> searchCategory(this, "景点"));
        viewBinding.hotel.setOnClickListener(v -> searchCategory(this, "住宿"));
        viewBinding.life.setOnClickListener(v -> searchCategory(this, "生活"));
        viewBinding.shopping.setOnClickListener(v -> searchCategory(this, "购物"));
        viewBinding.bank.setOnClickListener(v -> searchCategory(this, "银行"));
        viewBinding.travel.setOnClickListener(v -> searchCategory(this, "出行"));
        viewBinding.entertainment.setOnClickListener(v -> searchCategory(this, "娱乐"));
        viewBinding.parking.setOnClickListener(v -> searchCategory(this, "停车场"));
        viewBinding.gasStation.setOnClickListener(v -> searchCategory(this, "加油站"));
        viewBinding.hospital.setOnClickListener(v -> searchCategory(this, "医院"));
        viewBinding.toilet.setOnClickListener(v -> searchCategory(this, "厕所"));

        // Opens the route screen with a null destination and mode 0, only once a current position
        // with a non-null city exists.
        viewBinding.routeDefault.setOnClickListener(v -> {
            if (isPrivacyAgreed()) {
                PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (MyApplication.getInstance().getPoiBean() != null && MyApplication.getInstance().getPoiBean().getCity() != null) {
                            PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(), null,0);
                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        });
        // routeTypeOne differs from routeDefault in passing 1 and in checking only that the
        // position object is non-null, not its city.
        viewBinding.routeTypeOne.setOnClickListener(v -> {
            if (isPrivacyAgreed()) {
                PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (MyApplication.getInstance().getPoiBean() != null) {
                            PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(), null,1);
                        }
                    }
                    @Override
                    public void onDenied() {
                    }
                });
            }
        });
        // Same as routeTypeOne but with 2 as the last argument.
        viewBinding.routeTypeTwo.setOnClickListener(v -> {
            if (isPrivacyAgreed()) {
                PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {

                    @Override
                    public void onGranted() {
                        if (MyApplication.getInstance().getPoiBean() != null) {
                            PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(), null,2);
                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        });
    }


    /**
     * Sets each row on its own from ListCacheConfig: with no saved point the edit icon is GONE and
     * the label prompts to set the place, with a saved point the icon is VISIBLE and the label
     * offers the trip. Example: home saved, company not, gives editHome visible with the go-home
     * label and editCompany gone with the set-company label.
     */
    public final void updateHomeCompanyViews() {
        if (ListCacheConfig.getHomePoi()==null){//kong
            viewBinding.editHome.setVisibility(View.GONE);
            viewBinding.homeText.setText("设置家");
        }else{
            viewBinding.editHome.setVisibility(View.VISIBLE);
            viewBinding.homeText.setText("回家");
        }

        if (ListCacheConfig.getCompanyPoi()==null){ //kong 去设置
            viewBinding.companyText.setText("设置公司");
            viewBinding.editCompany.setVisibility(View.GONE);
        }else{ //设置了 去公司
            viewBinding.companyText.setText("去公司");
            viewBinding.editCompany.setVisibility(View.VISIBLE);

        }
    }

    /**
     * isPrivacyAgreed() gates the request itself. When it is false, the tap is ignored and no prompt
     * is shown.
     */
    public final void startSearch(String keyword) {
        if (isPrivacyAgreed()) {
            PermissionUtils.requestPermission(requireActivity(), PermissionUtils.permissions, PermissionMessages.locationMessage, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // getPoiBean() is never null; an empty or null city (no fix yet) shows a
                    // toast instead of opening the search.
                    if (!TextUtils.isEmpty(MyApplication.getInstance().getPoiBean().getCity())) {
                        // The keyword is passed through unchanged, so a category tap hands
                        // Search2Activity exactly the label given in setCategoryListeners.
                        Search2Activity.startAc(requireActivity(), keyword);
                    } else {
                        ToastUtils.show(requireActivity(), "获取位置失败，请稍后再试~");
                    }
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }


    /**
     * Returning true makes BaseFragment create an AdControl for this fragment.
     */
    @Override
    public boolean usesAdControl() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned id names the same layout XML that FragmentMainydBinding is generated from,
        // so the two must stay matched.
        return R.layout.fragment_mainyd;
    }
}
