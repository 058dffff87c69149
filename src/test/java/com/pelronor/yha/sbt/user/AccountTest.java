/*
 * Covers login, registration, the user info screen, password change and the messages list.
 * submitLogin fills and submits the login form. loggedInHome reaches that form through the home
 * message button and returns the screen it goes back to. register runs the two registration steps,
 * RegisterActivity then CreateAccountActivity. A login counts as done when the login activity is
 * finishing. Results are then read from UserCache, from the server store, or from the messages the
 * screens show.
 */
package com.pelronor.yha.sbt.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;

import com.pelronor.support.AppTest;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.IndexActivity;
import com.pelronor.yha.sbt.socialsecurity.FragInsurantsPayment;
import com.pelronor.yha.util.UserCache;
import com.pelronor.yha.widget.YHASlidePanleLayout;

import org.junit.Test;

public class AccountTest extends AppTest {

    private static void submitLogin(LoginActivity login, String account, String password) {
        type(login, R.id.et_user_count, account);
        type(login, R.id.et_user_pwd, password);
        click(login.findViewById(R.id.btn_login));
    }

    /** Logs in from the home screen's message button and comes back home. */
    private IndexActivity loggedInHome(String account, String password) {
        IndexActivity home = start(IndexActivity.class);
        click(home.findViewById(R.id.btn_index_msg));
        LoginActivity login = follow(home);
        submitLogin(login, account, password);
        // follow(login) then gives the screen the finished login returns to.
        idleUntil(login::isFinishing, "the login");
        return follow(login);
    }

    @Test
    public void loggingInOpensTheIconThatAskedForIt() {
        IndexActivity home = start(IndexActivity.class);
        // Icon 1 needs a login, so while logged out the tap opens the login screen first.
        clickItem((GridView) home.findViewById(R.id.gv_index), 1);
        LoginActivity login = follow(home);
        submitLogin(login, "zhangsan", "123456");
        idleUntil(login::isFinishing, "the login");
        // The same home instance comes back, rather than a new one.
        assertTrue(follow(login) == home);
        idleFor(500);
        // After the login, the icon that asked for it shows its service fragment without a second
        // tap.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_index_content) instanceof FragInsurantsPayment);
        // The cache holds the logged-in person's number and card number once the login completes.
        assertEquals("P0001", UserCache.loadUserInfo().getPersonNo());
        assertEquals("K51322900001", UserCache.loadInsuredInfo().getYac007());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAnEmptyAccountTheAppsOwn() {
        LoginActivity login = start(LoginActivity.class);
        submitLogin(login, "zhangsan", "000000");
        awaitMessage("用户名或密码错误");
        // lastMessage is read with no wait because the empty-account check gives its message
        // without any server reply.
        submitLogin(login, "", "123456");
        assertEquals("亲，请输入您的账号！", lastMessage());
        // Neither failed attempt leaves a user in the cache.
        assertFalse(UserCache.hasUserInfo());
    }

    private Activity register(String name, String id, String bank, String account) {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_username, name);
        type(register, R.id.et_certificate_num, id);
        type(register, R.id.et_bank_card_num, bank);
        click(register.findViewById(R.id.Button_TitleBar_Right));
        CreateAccountActivity create = follow(register);
        type(create, R.id.et_user_account, account);
        type(create, R.id.et_user_pwd, "wangwu1");
        type(create, R.id.et_user_affirm_pwd, "wangwu1");
        type(create, R.id.et_user_phone, "13800000003");
        type(create, R.id.et_user_email, "wangwu@example.com");
        click(create.findViewById(R.id.Button_TitleBar_Right));
        return create;
    }

    @Test
    public void aNewAccountForASeededPersonCanLogIn() {
        Activity create = register("王五", "51320119900101123X", "6222020200112233445", "wangwu");
        // The create screen starting another activity marks the registration as done.
        idleUntil(() -> org.robolectric.Shadows.shadowOf(create).peekNextStartedActivity() != null, "the registration");
        assertEquals("1", server.store.first("users", "loginid", "wangwu").get("sex"));
        // The next activity is the login screen, where the new account and password are used.
        LoginActivity login = follow(create);
        submitLogin(login, "wangwu", "wangwu1");
        idleUntil(login::isFinishing, "the login");
        // The new account is linked to person P0003.
        assertEquals("P0003", UserCache.loadUserInfo().getPersonNo());
    }

    @Test
    public void aTakenAccountIsRefused() {
        // The same person details are used, but with the account zhangsan, which already exists.
        register("王五", "51320119900101123X", "6222020200112233445", "zhangsan");
        awaitMessage("该账号已被注册");
    }

    @Test
    public void myInfoShowsTheCachedPersonAndLogoutReturnsHomeLoggedOut() {
        IndexActivity home = loggedInHome("zhangsan", "123456");
        assertEquals("张三", text(home, R.id.tv_index_user));
        // the service stays shown when its icon is tapped again, which drops the grid's selection
        clickItem((GridView) home.findViewById(R.id.gv_index), 1);
        // The render between the two taps lets the first tap's fragment show before the second
        // tap.
        render(home, 500);
        clickItem((GridView) home.findViewById(R.id.gv_index), 1);
        click(home.findViewById(R.id.btn_index_user));
        UserInfoActivity info = follow(home);
        assertEquals("张三", text(info, R.id.tv_true_name));
        assertEquals("zhangsan", text(info, R.id.tv_person_account));
        assertEquals("K51322900001", text(info, R.id.tv_person_ssc_num));
        assertEquals("513229198803150014", text(info, R.id.tv_person_idcard));
        assertEquals("13800000001", text(info, R.id.tv_person_phone_num));

        click(info.findViewById(R.id.btn_logout));
        // Logout returns to the same home instance.
        assertTrue(follow(info) == home);
        assertFalse(UserCache.hasUserInfo());
        assertEquals("未登录", text(home, R.id.tv_index_user));
        render(home, 1000);
        // After logging out, no service fragment remains in the content area and the slide panel
        // is open.
        assertEquals(null, home.getSupportFragmentManager().findFragmentById(R.id.fl_index_content));
        assertTrue(((YHASlidePanleLayout) home.findViewById(R.id.slide_panel)).isOpen());
    }

    @Test
    public void theChangedPasswordLogsIn() {
        IndexActivity home = loggedInHome("zhangsan", "123456");
        click(home.findViewById(R.id.btn_index_user));
        UserInfoActivity info = follow(home);
        click(info.findViewById(R.id.ll_change_pwd));
        UserChangePwdActivity change = follow(info);
        // The wrong old password is refused first, and the same screen is then filled again with
        // the right one.
        type(change, R.id.et_old_pwd, "654321");
        type(change, R.id.et_new_pwd, "abcdef");
        type(change, R.id.et_affirm_new_pwd, "abcdef");
        click(change.findViewById(R.id.btn_submit));
        awaitMessage("原密码错误");

        type(change, R.id.et_old_pwd, "123456");
        type(change, R.id.et_new_pwd, "abcdef");
        type(change, R.id.et_affirm_new_pwd, "abcdef");
        click(change.findViewById(R.id.btn_submit));
        awaitMessage("密码修改成功！");

        // A fresh login screen with the new password must finish, showing the change took effect.
        LoginActivity login = start(LoginActivity.class);
        submitLogin(login, "zhangsan", "abcdef");
        idleUntil(login::isFinishing, "the login with the new password");
    }

    @Test
    public void messagesOpenAndOneMessageShowsWhole() {
        IndexActivity home = loggedInHome("zhangsan", "123456");
        click(home.findViewById(R.id.btn_index_msg));
        MessageFragment messages = follow(home);
        ListView list = (ListView) messages.findViewById(R.id.lv_yl_treat);
        // The poll waits for any message to arrive; the next line requires exactly 12.
        idleUntil(() -> messages.adapter.getCount() > 0, "the messages");
        assertEquals(12, messages.adapter.getCount());
        // the list's first child is its pull-down header; the newest message comes first
        click(list.getChildAt(1));
        MessageContentActivity message = follow(messages);
        assertFalse(text(message, R.id.msg_title).isEmpty());
        assertTrue(text(message, R.id.msg_content).trim().length() > 0);
        // The first row holds the newest message, and its date must be 2025-12-25.
        assertEquals("2025-12-25", text(message, R.id.msg_date));
    }
}
