/*
 * Robolectric tests of online consultation, reached from SuggestionActivity's consult tile,
 * checked both on screen and in the logged-in account's consults list at the backend. The first
 * test seeds a consult with a reply, reads it in the list, checks that an empty question is
 * refused, adds one, then opens a row's detail. The second attaches a gallery photo and checks
 * that exactly one uploaded file URL is stored with the question.
 */
package cn.selsalia.cargoownerclient.mine.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.message.MineLogin;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import standin.BackendServer;
import standin.Local;
import standin.MineInfoApi;

/** Online consultation: the list with replies, a new question (content required), the detail. */
@RunWith(AppRunner.class)
public class ConsultFragmentTest {
    /**
     * The account MineLogin.login left logged in; consults are seeded into it and read back from
     * it.
     */
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        // Each test starts logged in on a fresh app state.
        a = MineLogin.login();
    }

    @Test
    public void askAQuestionAndReadTheReply() {
        JsonObject c = new JsonObject();
        c.addProperty("consultContent", "如何开票？");
        c.addProperty("createTime", "2024-05-01 10:00:00");
        c.addProperty("updateTime", "2024-05-01 10:00:00");
        // add stores the consult and returns it with its backend id, which the reply needs.
        long id = a.add("consults", c).get("id").getAsLong();
        MineInfoApi.replyConsult(a, id, "在运费支付后申请开票");

        SuggestionActivity act = Apps.launch(SuggestionActivity.class); // Me → 投诉建议
        // The consult tile swaps the consult page into SuggestionActivity.
        Screen.tap(act.findViewById(R.id.iv_consult_bg));
        Apps.waitFor(() -> Screen.texts().contains("在运费支付后申请开票"));
        assertTrue(Screen.texts().contains("如何开票？"));
        assertEquals("客服回复", Screen.texts().get(Screen.texts().indexOf("在运费支付后申请开票") - 1)); // the reply has its name

        // 我要咨询 opens the ask dialog as a separate window.
        Screen.click("我要咨询");
        Screen.click("提交");
        // Submitting with no content is refused with a toast and nothing reaches the backend.
        assertEquals("请输入咨询内容", MineLogin.lastToast());
        assertEquals(1, a.list("consults").size());

        List<android.view.View> w = Screen.windows();
        // The ask dialog is the topmost window, so the field is looked up there.
        Screen.type(w.get(w.size() - 1).findViewById(R.id.et_consult), "运费怎么结算？");
        Screen.click("提交");
        // Done means stored, the dialog closed (only the activity's window left) and the new
        // question listed.
        Apps.waitFor(() -> a.list("consults").size() == 2 && Screen.windows().size() == 1 && Screen.texts().contains("运费怎么结算？"));
        // New consults are appended after the seeded one.
        assertEquals("运费怎么结算？", a.list("consults").get(1).get("consultContent").getAsString());

        MineLogin.clickRow("如何开票？");
        // The detail shows the seeded consult's time next to its reply.
        Apps.waitFor(() -> Screen.texts().contains("2024-05-01 10:00:00") && Screen.texts().contains("在运费支付后申请开票"));
    }

    @Test
    public void aQuestionWithAGalleryPhoto() throws Exception {
        SuggestionActivity act = Apps.launch(SuggestionActivity.class);
        Screen.tap(act.findViewById(R.id.iv_consult_bg));
        Screen.click("我要咨询");
        Apps.waitFor(() -> Screen.texts().contains("上传"));
        Screen.click("上传");
        // Picks an image through the gallery as MineLogin does it for this activity.
        MineLogin.pickInGallery(act);
        List<android.view.View> w = Screen.windows();
        androidx.recyclerview.widget.RecyclerView grid = w.get(w.size() - 1).findViewById(R.id.rv_picture);
        Apps.waitFor(() -> grid.getAdapter().getItemCount() == 2); // the photo and the add slot
        Screen.type(w.get(w.size() - 1).findViewById(R.id.et_consult), "回单照片看不清怎么办？");
        Screen.click("提交");
        // Done means the consult is stored and the dialog has closed.
        Apps.waitFor(() -> a.list("consults").size() == 1 && Screen.windows().size() == 1);
        String images = a.list("consults").get(0).get("consultImages").getAsString();
        // One photo gives one URL under the backend's files/ path, with no comma joining several.
        assertTrue(images, images.startsWith(Local.backend().baseUrl() + "files/") && !images.contains(","));
        assertTrue(Screen.texts().contains("回单照片看不清怎么办？"));
    }
}
