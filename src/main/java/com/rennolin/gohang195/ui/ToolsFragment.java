/*
 * Wires each tile of the tools tab to a feature screen and fills a short list of scenic spots from
 * the network. init() sets one click listener per tile and then calls setupRecyclerView(), which
 * creates the adapter before loadStreetList() sends the request, so the asynchronous callback
 * finds an adapter to fill. The position, altitude, satellite and GPS radar tiles share one usage
 * gate built on two shared-preference keys, so a use of any of them draws on one counter. The
 * scenic-spot list has its own gate, keyed on each spot's VIP flag, that keeps no counter. The
 * music and phone tiles skip the isPrivacyAgreed() and PermissionUtils path and handle their own
 * permission or fallback.
 */
package com.rennolin.gohang195.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Contacts;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.dialog.PromptDialog;
import lib.permission.PermissionRequester;
import base.member.core.util.VipUtils;
import base.nav.core.dialog.PayDialog;
import base.nav.core.util.NetworkUtils;
import base.nav.core.util.PermissionUtils;
import base.nav.core.util.ToastUtils;

import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.FragmentToolsBinding;
import com.rennolin.gohang195.dialog.DialogPhone;
import com.rennolin.gohang195.entity.IDialogCallBack;
import com.rennolin.gohang195.net.CacheUtils;
import com.rennolin.gohang195.net.StreetViewListAPI;
import com.rennolin.gohang195.net.common.dto.SearchScenicSpotDto;
import com.rennolin.gohang195.net.common.vo.ScenicSpotVO;
import com.rennolin.gohang195.net.constants.FeatureEnum;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;
import com.rennolin.gohang195.ui.adapter.ScenicSpotAdapter;

import java.util.List;

/**
 * Tools tab: each tile opens one feature screen. Most tiles first pass isPrivacyAgreed() and a
 * PermissionUtils request, and start the screen only from onGranted().
 */
public class ToolsFragment extends BaseFragment<FragmentToolsBinding> {
    /**
     * Holds the last pay dialog opened from a scenic-spot click. The tool tiles build their own
     * PayDialog instances and never set this field.
     */
    public PayDialog payDialog;
    /**
     * Created in setupRecyclerView() and filled from loadStreetList()'s callback. It stays null
     * until init() has reached setupRecyclerView().
     */
    public ScenicSpotAdapter adapter;

    /**
     * Builds the fragment with no arguments bundle, and nothing in this class reads arguments.
     */
    public static ToolsFragment newInstance() {
        return new ToolsFragment();
    }


    @Override
    public boolean usesAdControl() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must match FragmentToolsBinding, the binding class generated from
        // fragment_tools, because every view reached through viewBinding comes from that layout.
        return R.layout.fragment_tools;
    }

    @Override
    public void init() {

        viewBinding.positionGetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If isPrivacyAgreed() is false the click does nothing at all: no request, no screen, no
                // message.
                if (isPrivacyAgreed())  PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // A feature the cache already marks as usable opens at once, and neither
                        // preference key is read or written on this path.
                        if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                            startActivity(new Intent(requireActivity(), GetPositionActivity.class));
                        } else {
                            // Only when isVip() or isNeedPay() is true does the counter apply.
                            // Otherwise the else branch below opens the screen with no count kept.
                            if (VipUtils.isVip() || CacheUtils.isNeedPay()) {
                                // IS_FIRST_NAVIGATION_ADD counts gated uses and
                                // IS_FIRST_NAVIGATION marks the first one. Both keys are shared by
                                // the position, altitude, satellite and GPS radar tiles, so a use of any one of them spends the
                                // same allowance.
                                int addNums = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                // Both values are cast back to the types they are written with
                                // below: an Integer that is unboxed to int, and a Boolean. The
                                // default of true means a flag that was never written counts as a
                                // first use.
                                Boolean aBoolean = (Boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                // A new user whose flag is still true opens the screen whatever
                                // the counter holds. Otherwise the screen opens only while
                                // getNumbers() is positive and the counter is below it, so with
                                // getNumbers() at 0 that branch never opens anything.
                                if (VipUtils.isNewUser() && aBoolean) {
                                    startActivity(new Intent(requireActivity(), GetPositionActivity.class));//位置
                                } else if (CacheUtils.getNumbers()>0&&addNums < CacheUtils.getNumbers()) {
                                    startActivity(new Intent(requireActivity(), GetPositionActivity.class));//位置
                                } else {
                                    // An empty user id sends the user to log in instead of paying.
                                    // The early return leaves the flag and the counter untouched,
                                    // so this attempt is not spent.
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                        return;
                                    } else {
                                        // Logged in with no allowance left, so a new PayDialog is
                                        // built and shown for this click alone.
                                        new PayDialog(requireActivity()).show();
                                    }
                                }
                                // Reached after the screen opened or the pay dialog showed,
                                // because only the login redirect returns earlier. For example,
                                // with getNumbers() at 3 and the counter at 0, uses at counts 0, 1
                                // and 2 open the screen and leave the counter at 3. The fourth use
                                // finds 3 < 3 false, shows login or pay, and if the user is logged
                                // in the counter still moves to 4.
                                SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                addNums += 1;
                                // Stored as an int so that the (int) cast on the next read of this
                                // key succeeds.
                                SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", addNums);
                            } else {
                                // Neither isVip() nor isNeedPay() is true, so the screen opens and
                                // no count is written.
                                startActivity(new Intent(requireActivity(), GetPositionActivity.class));//位置
                            }
                        }
                    }

                    // A denial is not reported here, so the click simply ends with no screen and
                    // no message. The other tiles' empty onDenied() bodies behave the same way.
                    @Override
                    public void onDenied() {

                    }
                });

            }
        });




        viewBinding.dtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The subway and bus tiles need only privacy consent and granted permissions. They
                // have no usage gate and write no preference keys.
                if (isPrivacyAgreed()) PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The int argument picks the mode of SubwayBusWebViewActivity. Here it is
                        // TYPE_SUBWAY, and the bus tile passes TYPE_BUS.
                        SubwayBusWebViewActivity.startIntent(requireActivity(), SubwayBusWebViewActivity.TYPE_SUBWAY);
                    }

                    @Override
                    public void onDenied() {

                    }
                });


            }
        });
        viewBinding.gjClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPrivacyAgreed())  PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SubwayBusWebViewActivity.startIntent(requireActivity(), SubwayBusWebViewActivity.TYPE_BUS);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });
        viewBinding.horClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPrivacyAgreed()) PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {

                        // Opens Hori19ntalActivity with no extras as soon as permissions are
                        // granted, with no usage gate.
                        startActivity(new Intent(requireActivity(), Hori19ntalActivity.class));
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });


        viewBinding.mapCjLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPrivacyAgreed()) PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The map distance tile starts MeasureUse1Activity with 0 and the area tile with 1, so
                        // the two tiles open different modes of the same screen.
                        MeasureUse1Activity.startAc(requireActivity(),0);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });



        viewBinding.mjClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPrivacyAgreed()) PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Mode 1 of MeasureUse1Activity. The request and the permission groups are
                        // the same as on the distance tile, so only this argument differs.
                        MeasureUse1Activity.startAc(requireActivity(),1);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });


        viewBinding.northLayout.setOnClickListener(new View.OnClickListener() {//指南针
            @Override
            public void onClick(View v) {
                if (isPrivacyAgreed()) PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The compass screen opens with no extras and no gate once permissions are
                        // granted.
                        startActivity(new Intent(requireActivity(), NorthActivity.class));

                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });



        viewBinding.hbClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPrivacyAgreed()) PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Same gate as the position tile, with the same shared keys and counter, but it
                        // opens HB19Activity.
                        if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                            startActivity(new Intent(requireActivity(), HB19Activity.class));
                        } else {
                            if (VipUtils.isVip() || CacheUtils.isNeedPay()) {
                                int addNums = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                Boolean aBoolean = (Boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                if (VipUtils.isNewUser() && aBoolean) {
                                    startActivity(new Intent(requireActivity(), HB19Activity.class));
                                } else if (CacheUtils.getNumbers()>0&&addNums < CacheUtils.getNumbers()) {
                                    startActivity(new Intent(requireActivity(), HB19Activity.class));
                                } else {
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                        return;
                                    } else {
                                        new PayDialog(requireActivity()).show();
                                    }
                                }
                                SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                addNums += 1;
                                SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", addNums);
                            } else {
                                startActivity(new Intent(requireActivity(), HB19Activity.class));
                            }
                        }
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });


        viewBinding.ktwxClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check runs before the privacy check. With no network the toast shows
                // even when privacy is not agreed, and no permission request is made. Among the
                // four gated tiles, only this one checks the network first.
                if (!NetworkUtils.isAvailable(requireActivity())) {
                    ToastUtils.show(requireActivity(), "网络错误，请检查网络");
                } else {
                    // With the network available, the flow is the same as on the other gated
                    // tiles: privacy consent first, then the permission request, then the shared
                    // gate in onGranted().
                    if (isPrivacyAgreed()) PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Same gate and shared counter as the position tile, leading to
                            // WeiXingInfoActivity.
                            if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                                startActivity(new Intent(requireActivity(), WeiXingInfoActivity.class));
                            } else {
                                if (VipUtils.isVip() || CacheUtils.isNeedPay()) {
                                    int addNums = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                    Boolean aBoolean = (Boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                    if (VipUtils.isNewUser() && aBoolean) {
                                        startActivity(new Intent(requireActivity(), WeiXingInfoActivity.class));
                                    } else if (CacheUtils.getNumbers()>0&&addNums < CacheUtils.getNumbers()) {
                                        startActivity(new Intent(requireActivity(), WeiXingInfoActivity.class));
                                    } else {
                                        if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                            startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                            // As on the other gated tiles, this return leaves only
                                            // onGranted(), skips the counter update below, and
                                            // leaves the login screen as the only effect.
                                            return;
                                        } else {
                                            new PayDialog(requireActivity()).show();
                                        }
                                    }
                                    SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                    addNums += 1;
                                    SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", addNums);
                                } else {
                                    startActivity(new Intent(requireActivity(), WeiXingInfoActivity.class));
                                }
                            }

                        }

                        @Override
                        public void onDenied() {

                        }
                    });


                }

            }
        });


        viewBinding.gpsClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPrivacyAgreed()) PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Same gate and shared counter as the position tile, leading to RadNsActivity.
                        if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                            startActivity(new Intent(requireActivity(), RadNsActivity.class));
                        } else {
                            if (VipUtils.isVip() || CacheUtils.isNeedPay()) {
                                int addNums = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                Boolean aBoolean = (Boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                if (VipUtils.isNewUser() && aBoolean) {
                                    startActivity(new Intent(requireActivity(), RadNsActivity.class));
                                } else if (CacheUtils.getNumbers()>0&&addNums < CacheUtils.getNumbers()) {
                                    startActivity(new Intent(requireActivity(), RadNsActivity.class));
                                } else {
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                        // The radar tile's copy of the login redirect, which also
                                        // leaves the shared flag and counter unchanged.
                                        return;
                                    } else {
                                        new PayDialog(requireActivity()).show();
                                    }
                                }
                                SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                addNums += 1;
                                SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", addNums);
                            } else {
                                startActivity(new Intent(requireActivity(), RadNsActivity.class));
                            }
                        }

                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });

        viewBinding.localMusicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 storage access is granted at run time, so the check runs only there.
                // Older releases grant it at install time and go straight to the screen in the
                // outer else.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //存储权限未授予时，先弹窗说明再申请
                        PromptDialog.Builder builder = new PromptDialog.Builder();
                        builder.setTitle("权限申请");
                        builder.configTitle(params -> params.j = true);
                        builder.setWidth(0.8f);
                        builder.setText("请授予应用存储权限，否则您无法正常读取本地音乐列表。");
                        // The negative button has a null listener, so choosing it neither requests
                        // the permission nor opens the music screen.
                        builder.setNegative("暂不", null);
                        builder.setPositive("去授权", view -> {
                            // The request starts only from the positive button, after the
                            // explanation has been shown. The music screen opens only if the
                            // single requested permission comes back granted. Otherwise a toast
                            // asks the user to check the storage setting.
                            new PermissionRequester(requireActivity())
                                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(permission -> {
                                        if (permission.granted){
                                            startActivity(new Intent(requireActivity(), LocalMusicActivity.class));
                                        }else {
                                            Toast.makeText(requireActivity(), "请检查手机存储权限是否开启！", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                            return true;
                        });
                        builder.show(requireActivity().getSupportFragmentManager());
                    } else {
                        // Storage is already granted, so the screen opens without the explanation
                        // dialog or a new request.
                        startActivity(new Intent(requireActivity(), LocalMusicActivity.class));
                    }
                } else {
                    startActivity(new Intent(requireActivity(), LocalMusicActivity.class));
                }

            }
        });



        viewBinding.phoneLayout.setOnClickListener(new View.OnClickListener() {
            // The phone tile needs no privacy check and no permission. It only shows DialogPhone
            // and acts when its ok callback fires.
            @Override
            public void onClick(View view) {
                DialogPhone dialog = DialogPhone.create();
                dialog.setCallback(new IDialogCallBack() {
                    @Override
                    public void ok(String text) {
                        // First tries the contacts list screen by an explicit component name. If
                        // startActivity throws, as it does with ActivityNotFoundException when no
                        // such component is installed, the catch falls back to a generic pick
                        // request on the legacy Contacts.People URI.
                        try {
                            Intent intent = new Intent();
                            intent.setClassName("com.android.contacts", "com.android.contacts.activities.PeopleActivity");
                            startActivity(intent);
                        } catch (Exception e) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_PICK);
                            intent.setData(Contacts.People.CONTENT_URI);
                            startActivity(intent);
                        }
                    }
                });
                // Shown through the child fragment manager under the tag "DialogPhone", so the
                // dialog belongs to this fragment rather than to the activity.
                dialog.show(getChildFragmentManager(), "DialogPhone");
            }
        });



        viewBinding.nearClickLayout.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View view) {
                if (isPrivacyAgreed()) PermissionUtils.requestPermissions(requireActivity(), PermissionUtils.permissionGroup, NetworkUtils.networkGroup, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Search needs privacy consent and granted permissions but has no usage
                        // gate. An empty string is passed as the second argument.
                        SearchActivityMain2.startAc(requireActivity(), "");
                    }

                    @Override
                    public void onDenied() {

                    }
                });

            }
        });

        // Runs after every listener is set. It builds and attaches the adapter and starts the
        // network load in the same call.
        setupRecyclerView();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Status-bar fitting for the ad container runs again on every resume, including each
        // return from a screen opened by one of the tiles.
        StatusBarHelper.fitStatusBar(viewBinding.adContainer,requireActivity());

    }

    public final void loadStreetList() {
        // The query asks only for page 0 with six items, and nothing in this class requests a
        // later page, so this list never pages further.
        SearchScenicSpotDto scenicSpotDto = new SearchScenicSpotDto();
        scenicSpotDto.setInternational(false);
        scenicSpotDto.setUserUpload(true);
        scenicSpotDto.setKeyword("");
        // The keyword is empty and the tag is a fixed string. International is set to false and
        // user upload to true, and each request sends the same values.
        scenicSpotDto.setTag("baidu");
        scenicSpotDto.setPageIndex(0);
        scenicSpotDto.setPageSize(6);

        // Each call sends a fresh request, and its result replaces the adapter's data through
        // setData() rather than adding to it.
        StreetViewListAPI.getStreetListNew(scenicSpotDto, new StreetViewListAPI.ISListApiCallback() {
            @Override
            public void callback(List<ScenicSpotVO> datas) {
                // The callback may arrive off the main thread, so the adapter is updated on the UI
                // thread. A result that arrives after the fragment has been detached is dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter field is read here and was assigned before loadStreetList()
                        // ran, so it is not null when this runnable executes.
                        adapter.setData(datas);
                    }
                });

            }
        });
    }

    public final void setupRecyclerView() {
        // 初始化Adapter
        adapter = new ScenicSpotAdapter(new ScenicSpotAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ScenicSpotVO scenicSpotVO) {
                // A spot without the VIP flag always opens. Only VIP spots go through the gate
                // below, which, unlike the tool tiles, reads and writes no preference counter.
                if (scenicSpotVO.isVip()) {
                    if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                        WebActivity42.startMe(requireActivity(), scenicSpotVO);
                    } else {
                        if (CacheUtils.isNeedPay()) {
                            // This gate tests the cached user name from getUserPassword(), not the
                            // user id that the tool tiles check. It also asks for confirmation
                            // before sending the user to log in, where the tool tiles redirect at
                            // once.
                            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                                PromptDialog.Builder builder = new PromptDialog.Builder();
                                builder.setTitle("提示");
                                builder.configTitle(params -> params.j = true);
                                builder.setWidth(0.6f);
                                builder.setText("你还未登录，是否立即登录？");
                                builder.setNegative("取消", null);
                                builder.setPositive("登录", view -> {
                                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                    return true;
                                });
                                builder.show(requireActivity().getSupportFragmentManager());
                            } else {
                                // Logged in but not allowed to use the feature, so a new pay
                                // dialog is built and stored in payDialog, replacing whatever the
                                // field held before.
                                payDialog = new PayDialog(requireActivity());
                                if (!payDialog.isShowing()) payDialog.show();
                            }
                        } else {
                            // When canUse is false and isNeedPay() is false as well, the VIP spot
                            // still opens with no charge and no login.
                            WebActivity42.startMe(requireActivity(), scenicSpotVO);
                        }
                    }
                } else {
                    WebActivity42.startMe(requireActivity(), scenicSpotVO);
                }
            }


        });



        // 设置布局管理器
        viewBinding.recyclerViewOwn.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter is attached before loadStreetList() starts, so the later setData() call
        // updates the list that is already on screen.
        viewBinding.recyclerViewOwn.setAdapter(adapter);
        loadStreetList();
    }
}
