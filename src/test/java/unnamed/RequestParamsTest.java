/*
 * Checks the identity fields RequestParams adds. Logged out, its map starts empty. Logged in, it
 * holds user_id, user_token and member_id taken from UserManager, and only those reach the
 * multipart body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.UserBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okio.Buffer;

/** The identity fields that RequestParams adds for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class RequestParamsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * New RequestParams instances read their identity from this UserManager user and member.
     */
    private static void logIn() {
        Gson gson = new Gson();
        UserManager.getInstance().setUser(gson.fromJson("{\"id\":\"7\",\"token\":\"t-7\"}", UserBean.class));
        UserManager.getInstance().setMember(gson.fromJson("{\"id\":\"m-7\"}", MemberBean.class));
    }

    @Test
    public void loggedOutStartsEmpty() {
        RequestParams params = new RequestParams(context);
        assertTrue(params.getParams().isEmpty());
        params.putInt("page", 2);
        // toString prints the map, which here holds only the one key.
        assertEquals("{page=2}", params.toString());
    }

    @Test
    public void loggedInAddsIdentityThatPuttersMayOverwrite() {
        logIn();
        RequestParams params = new RequestParams(context);
        assertEquals("7", params.getParams().get("user_id"));
        assertEquals("t-7", params.getParams().get("user_token"));
        assertEquals("m-7", params.getParams().get("member_id"));
        // A later put on an identity key replaces its value.
        params.putString("user_id", "8");
        assertEquals("8", params.getParams().get("user_id"));
    }

    @Test
    public void multipartBodyCarriesOnlyTheIdentity() throws IOException {
        logIn();
        RequestParams params = new RequestParams(context);
        params.putString("name", "x");
        // Of the four values, buildRequestBody puts only the three identity fields into the form;
        // the value added with putString is left out.
        MultipartBody body = params.buildRequestBody().build();
        assertEquals(MultipartBody.FORM, body.type());
        Map<String, String> parts = new TreeMap<>();
        for (MultipartBody.Part part : body.parts()) {
            String disposition = part.headers().get("Content-Disposition");
            Buffer buffer = new Buffer();
            part.body().writeTo(buffer);
            // Keys each part by the name in its Content-Disposition header, so name="user_id"
            // gives user_id. The TreeMap sorts keys so the string comparison has a fixed order.
            parts.put(disposition.replaceAll(".*name=\"([^\"]+)\".*", "$1"), buffer.readUtf8());
        }
        assertEquals("{member_id=m-7, user_id=7, user_token=t-7}", parts.toString());
        assertFalse(parts.containsKey("name"));
    }
}
