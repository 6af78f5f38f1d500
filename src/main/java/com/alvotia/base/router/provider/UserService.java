package com.alvotia.base.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alvotia.base.entity.UserInfo;

/**
 * The logged-in user, kept on the device; reached through the router at /user/user_info_service.
 */
public interface UserService extends IProvider {

    /**
     * The stored user, or null when nobody is logged in.
     */
    UserInfo getUserInfo();

    /**
     * RequestInterceptor reads the token from getUserInfo on each request, so a saved user's token
     * goes out with the next call.
     */
    void saveUserInfo(UserInfo userInfo);

    void logout();

    void openUserInfoPage();
}
