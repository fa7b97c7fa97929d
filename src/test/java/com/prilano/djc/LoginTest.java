/*
 * Tests SMS login on the login screen. It covers a registered user, a new user sent on to the shop
 * type screen, a wrong code, an empty number, a number that signs in without an SMS, and the
 * agreement link. askCode fills in the number, asks for a code and returns the code the backend
 * stored, so later steps can type it in. Results are read from SpUtil and from the started
 * intents.
 */
package com.prilano.djc;

import android.content.Intent;

import com.prilano.djc.ui.AgreementActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.LoginActivity;
import com.prilano.djc.ui.LoginSelectTagActivity;

import org.junit.Test;

import unnamed.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestCase {

    public LoginActivity open() {
        return start(LoginActivity.class, new Intent(app, LoginActivity.class));
    }

    /**
     * The code button starts disabled and is enabled once a number is typed. Success is known from
     * the code_send toast, and the code is then read from the backend's store.
     */
    public String askCode(LoginActivity login, String phone) {
        type(login.phoneEditText, phone);
        assertTrue(login.getCodeTextView.isEnabled());
        click(login.getCodeTextView);
        waitFor(() -> app.getString(R.string.code_send).equals(lastToast()));
        return backend.store.smsCodes.get(phone);
    }

    @Test
    public void registeredUserSignsInWithTheSmsCode() {
        LoginActivity login = open();
        assertFalse(login.getCodeTextView.isEnabled());
        String code = askCode(login, "13800000001");
        assertEquals(5, code.length());
        // After sending, the button shows a countdown ending in "s", and submit stays disabled
        // until a code is typed.
        assertTrue(login.getCodeTextView.getText().toString().endsWith("s"));
        assertFalse(login.submitTextView.isEnabled());

        type(login.codeEditText, code);
        click(login.submitTextView);
        // A registered user gets REGISTERID 2, and the token, user id and phone are saved before
        // the main screen opens.
        waitFor(() -> SpUtil.getInt(app, "REGISTERID") == 2);

        assertEquals(backend.store.userByPhone("13800000001").token, SpUtil.getString(app, "TOKEN"));
        assertEquals(1, SpUtil.getInt(app, "USERID"));
        assertEquals("13800000001", SpUtil.getString(app, "ACCOUNTTEL"));
        assertEquals(IndexActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void newUserGoesOnToChooseTheShopType() {
        LoginActivity login = open();
        String code = askCode(login, "13911112222");
        type(login.codeEditText, code);
        click(login.submitTextView);
        waitFor(login::isFinishing);

        Intent next = nextStarted(login);
        assertEquals(LoginSelectTagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13911112222", next.getBundleExtra("bundle").getString("up_mobile"));
        // A new user gets REGISTERID 1 and is sent on with the phone as up_mobile.
        assertEquals(1, SpUtil.getInt(app, "REGISTERID"));
    }

    @Test
    public void wrongCodeShowsTheBackendsMessage() {
        LoginActivity login = open();
        String code = askCode(login, "13911112222");
        // Picks whichever five-digit code differs from the real one, so the code is always wrong.
        type(login.codeEditText, code.equals("00000") ? "11111" : "00000");
        click(login.submitTextView);
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertEquals("", SpUtil.getString(app, "TOKEN"));
        assertNull(nextStarted(login));
    }

    @Test
    public void emptyNumberAsksForOne() {
        LoginActivity login = open();
        // Forced on, because the button stays disabled with no number typed; this reaches the
        // empty-number check.
        login.getCodeTextView.setEnabled(true);
        click(login.getCodeTextView);
        assertEquals(app.getString(R.string.phone_null_error), lastToast());
        assertTrue(backend.store.smsCodes.isEmpty());
    }

    @Test
    public void testNumberSignsInWithoutSms() {
        LoginActivity login = open();
        type(login.phoneEditText, "12300000000");
        click(login.getCodeTextView);
        // This number stores no SMS code, yet any code signs it in and creates the user.
        assertTrue(backend.store.smsCodes.isEmpty());
        type(login.codeEditText, "99999");
        click(login.submitTextView);
        waitFor(() -> !SpUtil.getString(app, "TOKEN").isEmpty());
        assertNotNull(backend.store.userByPhone("12300000000"));
    }

    @Test
    public void agreementLinkOpensTheAgreement() {
        LoginActivity login = open();
        click(login.loginxyTextView);
        assertEquals(AgreementActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
