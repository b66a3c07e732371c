// Stand-in for the app's server: the users, captcha codes and tokens that BackendServer keeps in memory.
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    /** How long a captcha code stays usable. */
    private static final long CAPTCHA_TTL_MS = 5 * 60 * 1000L;

    static final class User {
        final String phone;
        String token;
        String nickname;
        String avatar = "";
        /** Gather answers: field -> selected id. */
        final Map<String, Integer> answers = new LinkedHashMap<>();
        int isApply;
        int courseId;
        int landingPageId;

        User(String phone) {
            this.phone = phone;
            this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    private record Captcha(String code, long madeAt) {}

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();

    /** Makes a fresh 4 to 6 digit code for the phone; it replaces any earlier one. */
    synchronized String newCaptcha(String phone) {
        int digits = 4 + random.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        captchas.put(phone, new Captcha(code.toString(), System.currentTimeMillis()));
        return code.toString();
    }

    synchronized String pendingCaptcha(String phone) {
        Captcha c = captchas.get(phone);
        return c == null ? null : c.code();
    }

    synchronized User byPhone(String phone) {
        return byPhone.get(phone);
    }

    /** True when the code matches the phone's latest unexpired code; a matched code is used up. */
    synchronized boolean takeCaptcha(String phone, String code) {
        Captcha c = captchas.get(phone);
        if (c == null || code == null || !c.code().equals(code)
                || System.currentTimeMillis() - c.madeAt() > CAPTCHA_TTL_MS) {
            return false;
        }
        captchas.remove(phone);
        return true;
    }

    /** Finds or creates the user and issues a new token for it. */
    synchronized User login(String phone, String nickname) {
        User user = byPhone.computeIfAbsent(phone, User::new);
        if (nickname != null && !nickname.isEmpty()) {
            user.nickname = nickname;
        }
        if (user.token != null) {
            byToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(user.token, user);
        return user;
    }

    synchronized User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    synchronized boolean delete(String phone) {
        User user = byPhone.remove(phone);
        if (user == null) {
            return false;
        }
        byToken.remove(user.token);
        return true;
    }
}
