/*
 * Runs the profile tab: a header with name, avatar, level and writing counts, plus menu entries
 * that navigate by route path. The header is filled from cached state in initData and cleared to a
 * login prompt when no token is held. Otherwise it is refreshed through the presenter's
 * loadUserInfo, whose result is applied in onUserInfoLoaded. Login state comes from TokenManager
 * (token present, isAuthor), and profile data comes from UserSessionManager's user bean. initView
 * must run before any pen-name popup, because it builds the shared PenDialog and registers for the
 * logout and author-status events that onDestroyView unregisters.
 */
package com.zenleno.iwriter.home.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.orhanobut.hawk.Hawk;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.ui.activity.MainActivity;
import com.zenleno.iwriter.user.component.dialog.PenDialog;
import com.zenleno.iwriter.user.ui.presenter.UserInfoPresenter;
import com.zenleno.libbasic.Platform;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.image.GlideApp;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.UserBean;

import author.AuthorStatusEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.TextFormatUtils;

import account.LogoutEvent;

import contract.UserContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Registered under this path so the tab can be obtained through ARouter without referencing the
 * class directly.
 */
@Route(path = "/main/mine")
public class MineFragment
        extends BasePresenterFragment<UserInfoPresenter>
        implements UserContract.View {

    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvWork)
    TextView tvWork;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tvDays)
    TextView tvDays;
  @BindView(R.id.tvLetters)
  TextView tvLetters;

  @BindView(R.id.tvCalendar)
  TextView tvCalendar;
  @BindView(R.id.tv_authorMedal)
  TextView tvAuthorMedal;
  @BindView(R.id.tvEncourage)
  TextView tvEncourage;
  @BindView(R.id.tv_exp)
  TextView tvExp;
    @BindView(R.id.tvInfo)
    SuperTextView tvInfo;
  @BindView(R.id.tvForum)
  SuperTextView tvForum;
    @BindView(R.id.tvColumn)
    SuperTextView tvColumn;
    @BindView(R.id.tvContact)
    SuperTextView tvContact;
    @BindView(R.id.tvFeedback)
    SuperTextView tvFeedback;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.barView)
    BarView barView;

    /**
     * One dialog instance is reused by every pen-name popup; it is created in initView and reports
     * the entered name to submitPenInput.
     */
    private PenDialog penDialog;


    /**
     * 填写笔名
     */
    private void showPenDialog() {
        // isDestroyOnDismiss(false) keeps penDialog alive after dismissal, so the next call can
        // show the same instance again.
        new XPopup.Builder(getActivity())
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(true)
                .asCustom(penDialog)
                .show();
    }

    /**
     * 提交笔名
     */
    private void submitPenInput(String penName) {
        // Called by penDialog with the name the user entered.
        getPresenter().updatePenname(penName);

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPenNameInput() {
        // Shows the same popup as showPenDialog, exposed through the view contract so the
        // presenter can request pen-name input.
        new XPopup.Builder(getActivity())
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(true)
                .asCustom(penDialog)
                .show();
    }

    @Override
    public void onBecomeAuthorSuccess() {
        ToastUtils.showShort("恭喜您已成为作家！");
        // Reloading the user info lets onUserInfoLoaded replace the prompt text with the new
        // author nickname.
        getPresenter().loadUserInfo();

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initView() {
        super.initView();
        // This registration is paired with the unregister in onDestroyView; both event handlers
        // below depend on it.
        EventBus.getDefault().register(this);
        // The cast assumes barView's parent supplies margin layout params; a top margin equal to
        // the status bar height keeps the bar below the status bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) barView.getLayoutParams();
        params.topMargin = ScreenUtils.getStatusBarHeight();
        barView.setLayoutParams(params);
        penDialog = new PenDialog(getActivity(), this::submitPenInput);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab is switched by hide and show, onResume does not fire, so becoming visible
        // triggers the refresh here.
        if (!hidden) {
            refreshUserInfo();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        //写了退出则显示登陆/注册
        ivAvatar.setImageResource(R.mipmap.user_shape_head_default);
        // Resets the header to the logged-out look; the level is made INVISIBLE so its space stays
        // reserved.
        tvName.setText("登录/注册");
        tvLevel.setVisibility(View.INVISIBLE);
        tvWork.setText("0");
        tvDays.setText("0");
        tvLetters.setText("0");

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be MainActivity. The refresh runs only when the current
        // tab index is 3, so resuming behind another tab loads nothing.
        if (getActivity() != null && ((MainActivity) getActivity()).getCurrentTabIndex() == 3) {
            refreshUserInfo();
        }
    }

    @OnClick({R.id.ivAvatar, R.id.tvInfo, R.id.tvName,
            R.id.tvCalendar, R.id.tvContact, R.id.tvContract,
            R.id.tvColumn, R.id.tvRepo, R.id.tvForum,
            R.id.tvFeedback, R.id.tvEncourage,
            R.id.tv_authorMedal, R.id.tv_exp})
    public void onViewClicked(View view) {
        int vId = view.getId();
        // Without a token, every tap except contact and encourage is redirected to the login route
        // and handled no further.
        if (TokenManager.getInstance().getTokenInfo() == null) {
            if (!(vId == R.id.tvContact || vId == R.id.tvEncourage)) {
                ARouter.getInstance().build("/service/login").navigation();
                return;
            }

        }

        if (vId == R.id.tvInfo) {
            ARouter.getInstance().build("/main/user").navigation();
        } else if (vId == R.id.tvName) {
            // For an author, tapping the name does nothing.
            if (!TokenManager.getInstance().isAuthor()) {
                showPenDialog();
            }
        } else if (vId == R.id.tvCalendar) {
            // Non-authors are asked for a pen name instead of reaching the calendar; the same gate
            // guards feedback.
            if (!TokenManager.getInstance().isAuthor()) {

                showPenDialog();
                return;
            }
            ARouter.getInstance().build("/main/calendar").navigation();

        } else if (vId == R.id.tvContact) {
            // Platform LY uses the first host; any other stored value uses the second.
            ARouter.getInstance().build("/service/web")
                .withString("url", Hawk.get("platform") == Platform.LY ? "https://writer.novel-one.example/#/pages/mine/wechat" : "http://writer.novel-two.example/#/pages/mine/wechat")
                .navigation();
      } else if (vId == R.id.tvContract) {
        ARouter.getInstance().build("/main/sign_invoice").navigation();

      } else if (vId == R.id.tvEncourage) {
        Platform platform = Hawk.get("platform");
        String url;
        // XR and YD each get their own page; every other value falls back to the last URL.
        if (platform == Platform.XR) {
          url = "http://writer.novel-two.example/#/pages/staticpage/jili";
        } else if (platform == Platform.YD) {
          url = "https://h5.novel-three.example/#/pages/staticpage/incentivePlan";
        } else {
          url = "https://writer.novel-one.example/#/pages/staticpage/jili";
        }
        ARouter.getInstance().build("/service/web")
          .withString("url", url)
          .navigation();
      } else if (vId == R.id.tv_authorMedal) {
        ARouter.getInstance().build("/main/author_medal").navigation();
      } else if (vId == R.id.tv_exp) {
        ARouter.getInstance().build("/main/exp").navigation();
      } else if (vId == R.id.tvColumn) {
            // With no cached user bean, the tap is ignored.
            if (UserSessionManager.getInstance().getUserBean() != null) {
                // An is_column equal to 1 opens the existing column with its id and sell status;
                // any other value opens the create screen.
                if (UserSessionManager.getInstance().getUserBean().getIs_column() == 1) {
                    ARouter.getInstance().build("/main/column")
                            .withInt("column_id", UserSessionManager.getInstance().getUserBean().getColumn_id())
                            .withInt("column_sell", UserSessionManager.getInstance().getUserBean().getColumn_sell_status())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/main/column_create").navigation();
                }

            }
        } else if (vId == R.id.tvRepo) {
            UserBean userBean = UserSessionManager.getInstance().getUserBean();
            if (userBean != null) {
                // The image library needs a column, so users without one get a toast and are sent
                // to column creation.
                if (userBean.getIs_column() == 1) {
                    ARouter.getInstance().build("/main/column_repo")
                            .withBoolean("select", false)
                            .navigation();
                } else {
                    ToastUtils.showShort("创建专栏后，使用图片库");
                    ARouter.getInstance().build("/main/column_create").navigation();
                }

            }
        } else if (vId == R.id.tvFeedback) {
            if (!TokenManager.getInstance().isAuthor()) {
                showPenDialog();
                return;
            }
            ARouter.getInstance().build("/main/suggest").navigation();

        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Only the primary right button does anything: it opens user settings.
        barView.setOnRightClickListener(new BarView.RightClickListener() {
            @Override
            public void onRightSecClick() {

            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/main/user_setting").navigation();
            }
        });

        mFreshView.setOnRefreshListener(this::onRefreshRequested);

    }

    private void onRefreshRequested(RefreshLayout refreshEvent) {
        // Without a token there is nothing to load, so the refresh animation is stopped right
        // away; otherwise onUserInfoLoaded stops it.
        if (TokenManager.getInstance().getTokenInfo() != null) {
            getPresenter().loadUserInfo();
        } else {
            mFreshView.finishRefresh();
        }
    }


    /**
     * 成为作家的流程
     */
    private void showAuthorPopup() {
        // Used as the confirm action of the author-status prompt; it shows the same pen-name
        // dialog.
        new XPopup.Builder(getActivity())
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(true)
                .asCustom(penDialog)
                .show();


    }


    private void refreshUserInfo() {
        // Logged-out reset; unlike the logout handler, it leaves the level label's visibility
        // unchanged.
        if (TokenManager.getInstance().getTokenInfo() != null) {
            getPresenter().loadUserInfo();


        } else {
            tvName.setText("登录/注册");
            tvWork.setText("0");
            tvDays.setText("0");
            tvLetters.setText("0");
            ivAvatar.setImageResource(R.mipmap.user_shape_head_default);

        }
    }

    @Override
    protected void initData() {
        // Fills the header only from locally held token and session data; no load is started here.
        if (TokenManager.getInstance().getTokenInfo() == null) {
            tvName.setText("登录/注册");
            ivAvatar.setImageResource(R.mipmap.user_shape_head_default);

        } else {
            if (TokenManager.getInstance().isAuthor()) {
                tvName.setText(TokenManager.getInstance().getTokenInfo().getAuthor_nickname());
            } else {
                tvName.setText("点击成为作家");
            }

            if (UserSessionManager.getInstance().getUserBean() != null) {

                // The avatar URL is formed by plain concatenation of the static base and the
                // user's head path, with no separator added.
                GlideApp.with(this).load(AppConfig.xrStaticUrl + UserSessionManager.getInstance().getUserBean().getUser_head()).into(ivAvatar);

            }


        }
    }


    @Override
    public void onUserInfoLoaded(UserBean userBean) {
        // A null result is ignored, and the header keeps its current content.
        if (userBean == null) {
            return;
        }
        mFreshView.finishRefresh();
        tvWork.setText(String.valueOf(userBean.getWrite_num()));
        tvDays.setText(String.valueOf(userBean.getWirte_day()));

        // word_num arrives as a string and is parsed before formatting; a null or non-numeric
        // value throws NumberFormatException.
        tvLetters.setText(TextFormatUtils.formatTicketSmallSpan(Integer.parseInt(userBean.getWord_num())));
        tvLevel.setVisibility(View.VISIBLE);
        tvLevel.setText(userBean.getLevel_name());
        GlideApp.with(getActivity()).load(AppConfig.xrStaticUrl + userBean.getUser_head()).into(ivAvatar);

        // The name shown depends on TokenManager's author flag, not on any field of the loaded
        // bean.
        if (TokenManager.getInstance().isAuthor()) {
            tvName.setText(userBean.getAuthor_nickname());
        } else {
            tvName.setText("点击成为作家");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuthorStatusEvent event) {
        // Only a logged-in non-author is prompted; confirming opens the pen-name dialog through
        // showAuthorPopup, and cancel has no action.
        if (TokenManager.getInstance().getTokenInfo() != null && !TokenManager.getInstance().isAuthor()) {
            new XPopup.Builder(getActivity())
                    .hasNavigationBar(false)
                    .asConfirm("您还不是作家，是否成为作家？", "成为作家开始自己的创作生涯", "取消", "确定", this::showAuthorPopup, null, false, R.layout.dialog_common)
                    .show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
