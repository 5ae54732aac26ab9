package com.zenleno.iwriter.msg.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.ui.activity.MainActivity;
import com.zenleno.iwriter.msg.server.entity.BannerInfo;
import com.zenleno.iwriter.msg.server.entity.MsgHome;
import com.zenleno.iwriter.msg.server.entity.ZiXunBean;
import com.zenleno.iwriter.msg.ui.adapter.banner.MyBannerAdapter;
import com.zenleno.iwriter.msg.ui.presenter.MessageHomePresenter;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import author.AuthorStatusEvent;

import app.contract2.MessageHomeContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.TextFormatUtils;

import account.LogoutEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/message")
public class MessageFragment extends BasePresenterFragment<MessageHomePresenter> implements MessageHomeContract.MessageHomeView {
    @BindView(R.id.banner)
    Banner<BannerInfo, MyBannerAdapter> mBanner;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_notice_time)
    TextView tvNoticeTime;
    @BindView(R.id.tv_notice_num)
    TextView tvNoticeNum;
    @BindView(R.id.tv_editor)
    TextView tvEditor;
    @BindView(R.id.tv_editor_time)
    TextView tvEditorTime;
    @BindView(R.id.tv_editor_num)
    TextView tvEditorNum;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_month_time)
    TextView tvMonthTime;
    @BindView(R.id.tv_month_num)
    TextView tvMonthNum;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_reward_time)
    TextView tvRewardTime;
    @BindView(R.id.tv_reward_num)
    TextView tvRewardNum;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_gift_time)
    TextView tvGiftTime;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    @BindView(R.id.tv_hurry)
    TextView tvHurry;
    @BindView(R.id.tv_hurry_time)
    TextView tvHurryTime;
    @BindView(R.id.tv_hurry_num)
    TextView tvHurryNum;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_suggest_time)
    TextView tvSuggestTime;
    @BindView(R.id.tv_suggest_num)
    TextView tvSuggestNum;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tv_consult_time)
    TextView tvConsultTime;
    @BindView(R.id.tv_consult_num)
    TextView tvConsultNum;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_like_time)
    TextView tvLikeTime;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.rl_editor)
    RelativeLayout rlEditor;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.rl_hurry)
    RelativeLayout rlHurry;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.rl_suggest)
    RelativeLayout rlSuggest;
    @BindView(R.id.rl_consult)
    RelativeLayout rlConsult;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;


    private MyBannerAdapter bannerAdapter;
    private boolean loaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initStatusBar() {
        // The top margin equals the status bar height, so the bar sits below the status bar when
        // drawing extends under it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) barView.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        barView.setLayoutParams(layoutParams);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered in initView and unregistered in onDestroyView, so events are received only
        // while the view exists. Registering again without an unregister in between would throw
        // from EventBus.
        EventBus.getDefault().register(this);
        bannerAdapter = new MyBannerAdapter(getContext());
        // The banner watches the host activity's lifecycle, not the fragment's, so getContext()
        // must be a LifecycleOwner. A plain Context here would throw on the cast.
        mBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setBannerRound(ScreenUtils.dpToPx(2))
                .setOnBannerListener(MessageFragment::openBannerLink);
        // The height is set in code rather than in the layout so every screen gets the same banner
        // height from ScreenUtils.
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.height = ScreenUtils.getBannerHeight();
        mBanner.setLayoutParams(layoutParams);

    }

    @Override
    protected void initData() {
        super.initData();
        loadMessages();
        // Set after the load is requested, not after it finishes, so onResume may start a second
        // load while this one is still running.
        loaded=true;
    }

    /**
     * Only links containing "http" open the web page, and any other url is ignored. A null url
     * would throw here.
     */
    private static void openBannerLink(Object banner, int position) {
        BannerInfo bannerInfo = (BannerInfo) banner;
        if (bannerInfo.getUrl().contains("http")) {
            ARouter.getInstance().build("/service/web").withString("url", bannerInfo.getUrl()).navigation();
        }

    }


    @Override
    protected void initListener() {
        super.initListener();
        stateView.setOnStateClickListener(this::loadMessages);
        mFreshView.setOnRefreshListener(this::reloadOnRefresh);
    }

    private void reloadOnRefresh(RefreshLayout event) {
        loadMessages();
    }

    /**
     * Runs on first data load, state-view retry, pull to refresh, being shown again, resume on tab
     * 0, and every AuthorStatusEvent. Each call re-requests the banner list through
     * loadMessageList, so repeated triggers mean repeated network calls.
     */
    private void loadMessages() {
        getPresenter().loadMessageList();
        // Only authors request the message home; others get an empty page
        if (TokenManager.getInstance().isAuthor()) {
            getPresenter().loadHome();
        } else {
            // For non-authors no server response will arrive to end the refresh or clear the state
            // view, so both are done here before filling the rows.
            stateView.hideAll();
            mFreshView.finishRefresh();
            // An empty MsgHome has every section null, so each row falls back to the "none" text
            // with its time and count hidden.
            showMessages(new MsgHome());
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showBanners(List<BannerInfo> list) {
        // A null or empty list leaves the banner showing its old data instead of clearing it.
        if (list != null && list.size() > 0) {
            mBanner.setDatas(list);
        }
    }

    @Override
    public void showHomeInfo(MsgHome home) {
        mFreshView.finishRefresh();
        stateView.hideAll();
        showMessages(home);
    }

    /**
     * Only the refresh spinner is stopped and the error state shown; rows filled by an earlier
     * load stay as they were.
     */
    @Override
    public void hideLoading() {
        mFreshView.finishRefresh();
        stateView.showError();
    }

    /**
     * Each section is filled separately: when present it shows text, a relative time and a count
     * badge, and when null it shows the "none" text with time and count hidden. A count of 0 hides
     * the badge but keeps the time.
     */
    private void showMessages(MsgHome msg) {
        ZiXunBean zixun = msg.getZixun();
        MsgHome.EditormsgBean editormsg = msg.getEditormsg();
        MsgHome.MonthmsgBean monthmsg = msg.getMonthmsg();
        MsgHome.RewardmsgBean rewardmsg = msg.getRewardmsg();
        MsgHome.PropsmsgBean propsmsg = msg.getPropsmsg();
        MsgHome.UrgemsgBean urgemsg = msg.getUrgemsg();
        MsgHome.CommentmsgBean commentmsg = msg.getCommentmsg();
        MsgHome.FeedbackBean feedback = msg.getFeedback();
        MsgHome.LikeBean likemsg = msg.getLikemsg();
        if (zixun != null) {
            tvNoticeTime.setVisibility(View.VISIBLE);
            // The times are passed as they come from the server next to the current time in
            // milliseconds. Their units are whatever TimeUtils.getDistanceTime expects.
            tvNoticeTime.setText(TimeUtils.getDistanceTime(zixun.getArticle_addtime(), System.currentTimeMillis()));
            tvNotice.setText(zixun.getType_name() + ":" + zixun.getArticle_name());
            tvNoticeNum.setVisibility(View.GONE);
        } else {
            tvNoticeTime.setVisibility(View.GONE);
            tvNoticeNum.setVisibility(View.GONE);
            tvNotice.setText(getResources().getString(R.string.msg_none));
        }
        if (likemsg != null) {
            tvLikeTime.setVisibility(View.VISIBLE);
            // likemsg holds its time as a boxed number that is cut down to an int. A null
            // createTime throws here.
            tvLikeTime.setText(TimeUtils.getDistanceTime(likemsg.getCreateTime().intValue(), System.currentTimeMillis()));
            tvLike.setText("你有新的点赞");
            tvLikeNum.setText(String.valueOf(likemsg.getMsgCount()));
            tvLikeNum.setVisibility(likemsg.getMsgCount() == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvLikeTime.setVisibility(View.GONE);
            tvLikeNum.setVisibility(View.GONE);
            tvLike.setText(getResources().getString(R.string.msg_none));
        }

        if (editormsg != null) {
            tvEditor.setText(editormsg.getMsg_content());
            tvEditorTime.setText(TimeUtils.getDistanceTime(editormsg.getCreate_time(), System.currentTimeMillis()));
            tvEditorTime.setVisibility(View.VISIBLE);
            tvEditorNum.setText(String.valueOf(editormsg.getMsg_count()));
            tvEditorNum.setVisibility(editormsg.getMsg_count() == 0 ? View.GONE : View.VISIBLE);

        } else {
            tvEditorTime.setVisibility(View.GONE);
            tvEditorNum.setVisibility(View.GONE);
            tvEditor.setText(getResources().getString(R.string.msg_none));
        }
        if (monthmsg != null) {
            tvMonth.setText("《" + monthmsg.getNovel_name() + "》" + "收到" + monthmsg.getLog_month() + "张月票");
            tvMonthTime.setText(TimeUtils.getDistanceTime(monthmsg.getLog_time(), System.currentTimeMillis()));
            tvMonthTime.setVisibility(View.VISIBLE);
            tvMonthNum.setText(String.valueOf(monthmsg.getMsg_count()));
            tvMonthNum.setVisibility(monthmsg.getMsg_count() == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvMonthTime.setVisibility(View.GONE);
            tvMonthNum.setVisibility(View.GONE);
            tvMonth.setText(getResources().getString(R.string.msg_none));
        }
        if (rewardmsg != null) {
            // The reward amount goes through stripDecimal before it is put into the sentence.
            tvReward.setText("《" + rewardmsg.getNovel_name() + "》" + "收到" + TextFormatUtils.stripDecimal(rewardmsg.getLog_gold2()) + "点打赏");
            tvRewardTime.setText(TimeUtils.getDistanceTime(rewardmsg.getLog_time(), System.currentTimeMillis()));
            tvRewardTime.setVisibility(View.VISIBLE);
            tvRewardNum.setText(String.valueOf(rewardmsg.getMsg_count()));
            tvRewardNum.setVisibility(rewardmsg.getMsg_count() == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvRewardTime.setVisibility(View.GONE);
            tvRewardNum.setVisibility(View.GONE);
            tvReward.setText(getResources().getString(R.string.msg_none));
        }
        if (propsmsg != null) {
            tvGift.setText(propsmsg.getProps_name());
            // This replaces the text set just above it, so only the combined sentence is shown.
            tvGift.setText("《" + propsmsg.getNovel_name() + "》" + "收到" + propsmsg.getProps_name() + propsmsg.getSell_number() + "个");
            tvGiftTime.setText(TimeUtils.getDistanceTime(propsmsg.getSell_time(), System.currentTimeMillis()));
            tvGiftTime.setVisibility(View.VISIBLE);
            tvGiftNum.setText(String.valueOf(propsmsg.getMsg_count()));
            tvGiftNum.setVisibility(propsmsg.getMsg_count() == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvGiftTime.setVisibility(View.GONE);
            tvGiftNum.setVisibility(View.GONE);
            tvGift.setText(getResources().getString(R.string.msg_none));
        }
        if (urgemsg != null) {
            tvHurryTime.setVisibility(View.VISIBLE);
            tvHurryTime.setText(TimeUtils.getDistanceTime(urgemsg.getUrge_time(), System.currentTimeMillis()));
            tvHurry.setText(urgemsg.getNovel_name());
            // This replaces the novel name set just above it.
            tvHurry.setText("《" + urgemsg.getNovel_name() + "》" + "收到" + urgemsg.getUrge_number() + "张催更票");
            tvHurryNum.setText(String.valueOf(urgemsg.getMsg_count()));
            tvHurryNum.setVisibility(urgemsg.getMsg_count() == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvHurryTime.setVisibility(View.GONE);
            tvHurryNum.setVisibility(View.GONE);
            tvHurry.setText(getResources().getString(R.string.msg_none));
        }
        if (commentmsg != null) {
            tvCommentTime.setVisibility(View.VISIBLE);
            tvCommentTime.setText(TimeUtils.getDistanceTime(commentmsg.getTime(), System.currentTimeMillis()));
            tvComment.setText("您有新的评论");
            tvCommentNum.setText(String.valueOf(commentmsg.getMsg_count()));
            tvCommentNum.setVisibility(commentmsg.getMsg_count() == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvCommentTime.setVisibility(View.GONE);
            tvCommentNum.setVisibility(View.GONE);
            tvComment.setText(getResources().getString(R.string.msg_none));
        }
        if (feedback != null) {
            tvSuggestTime.setVisibility(View.VISIBLE);
            tvSuggest.setText("您有新的回复");
            tvSuggestTime.setText(TimeUtils.getDistanceTime(feedback.getAnswer_time(), System.currentTimeMillis()));
            tvSuggestNum.setText(String.valueOf(feedback.getMsg_count()));
            tvSuggestNum.setVisibility(feedback.getMsg_count() == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvSuggestTime.setVisibility(View.GONE);
            tvSuggestNum.setVisibility(View.GONE);
            tvSuggest.setText(getResources().getString(R.string.msg_none));
        }

        if (UserSessionManager.getInstance().getAuthorId() == 0) {
            rlEditor.setVisibility(View.GONE);
            // Authors without an author id get every author-only row hidden here; the notice,
            // suggest and like rows stay visible for everyone.
            rlMonth.setVisibility(View.GONE);
            rlReward.setVisibility(View.GONE);
            rlGift.setVisibility(View.GONE);
            rlHurry.setVisibility(View.GONE);
            rlComment.setVisibility(View.GONE);
            rlConsult.setVisibility(View.GONE);
        } else {
            rlEditor.setVisibility(View.VISIBLE);
            rlReward.setVisibility(View.VISIBLE);
            rlMonth.setVisibility(View.VISIBLE);
            rlGift.setVisibility(View.VISIBLE);
            rlHurry.setVisibility(View.VISIBLE);
            rlComment.setVisibility(View.VISIBLE);
            // The consult entry stays hidden for authors as well
            rlConsult.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.rl_month, R.id.rl_reward, R.id.rl_editor, R.id.rl_gift, R.id.rl_comment, R.id.rl_hurry, R.id.rl_suggest, R.id.rl_consult, R.id.rl_notice, R.id.rl_like})
    public void onViewClicked(View view) {
        // Each row opens its own route. Both the like and notice rows are clickable, but only the
        // listed ids are handled.
        switch (view.getId()) {
            case R.id.rl_editor:
                ARouter.getInstance().build("/main/message_editor").navigation();
                break;
            case R.id.rl_month:
                ARouter.getInstance().build("/main/message_month").navigation();
                break;
            case R.id.rl_reward:
                ARouter.getInstance().build("/main/message_reward").navigation();
                break;
            case R.id.rl_gift:
                ARouter.getInstance().build("/main/message_gift").navigation();
                break;
            case R.id.rl_hurry:
                ARouter.getInstance().build("/main/message_hurry").navigation();
                break;
            case R.id.rl_comment:
                ARouter.getInstance().build("/main/activity_index_comment").navigation();
                break;
            case R.id.rl_suggest:
                ARouter.getInstance().build("/main/message_feedback").navigation();

                break;
            case R.id.rl_consult:
                ARouter.getInstance().build("/main/message_consult").navigation();

                break;
            case R.id.rl_notice:
                ARouter.getInstance().build("/main/zixun").navigation();
                break;
            case R.id.rl_like:
                ARouter.getInstance().build("/main/activity_like_message_list").navigation();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            loadMessages();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // This cast assumes the host is always MainActivity; any other host activity would
            // throw here.
            int currentPosition = ((MainActivity) getActivity()).getCurrentPosition();
            if (currentPosition == 0) {
                // loaded is set only after the first initData load, so this skips the first resume
                // and avoids two loads in a row when the fragment opens. Only position 0 of
                // MainActivity counts as this tab being on screen.
                if (loaded) {
                    loadMessages();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuthorStatusEvent event) {
        // A change in author status can change isAuthor and the author id, so the whole page,
        // including which rows show, is loaded again.
        loadMessages();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        // After logout no request is made. The rows are reset locally to their "none" state, and
        // the visibility of the author rows follows the current author id.
        showMessages(new MsgHome());
    }
}
