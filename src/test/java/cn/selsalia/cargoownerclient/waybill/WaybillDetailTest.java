/*
 * Opens the detail of an arrived waybill, checks its shown info, and follows 查看合同. The detail's
 * started intent is checked, then launched by hand into PdfPreviewActivity. The test waits until
 * the downloaded contract renders one page.
 */
package cn.selsalia.cargoownerclient.waybill;

import static cn.selsalia.cargoownerclient.waybill.WaybillTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;

/** Waybill detail: info and the contract download into the PDF preview. */
@RunWith(AppRunner.class)
public class WaybillDetailTest {
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = login();
    }

    @Test
    public void detailShowsInfoRecordsAndOpensTheContract() {
        Wb w = new Wb(account, 130, fields("cargoOwnerFlowId", "FLOW77", "receipt", 0));
        openDetail(w);
        assertTrue(Screen.texts().contains("已到达"));
        assertTrue(Screen.texts().contains("王师傅    13900000001"));

        Screen.click("查看合同");
        // Started activities are only recorded, not run, so the intent is taken from that record
        // and launched here.
        Apps.waitFor(() -> Apps.nextStarted() != null);
        Intent pdf = Apps.nextStarted();
        assertEquals(PdfPreviewActivity.class.getName(), pdf.getComponent().getClassName());
        PdfPreviewActivity preview = Apps.launch(PdfPreviewActivity.class, pdf);
        PDFView view = preview.findViewById(R.id.pdf_view);
        // The page count reaches 1 only after the downloaded file has been loaded into the view.
        Apps.waitFor(() -> view.getPageCount() == 1);
    }
}
