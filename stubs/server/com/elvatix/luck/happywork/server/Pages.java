// Stand-in for the app's own backend (which can't be had): the captcha page, images, web pages and admin routes.
package com.elvatix.luck.happywork.server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Everything outside /app/f/:
 * <ul>
 * <li>captcha/captcha?phone=P: the page WebVerifyDialog shows. It asks a sum; a right answer
 * (posted to captcha/check) issues an SMS code for P and calls hap.verificationCode("0"), the
 * cancel button calls hap.verificationCode("1").</li>
 * <li>files/ID/NAME: uploaded files; images/NAME.png: generated placeholder images (seed
 * pictures, wide "desc-" description pictures, QR codes).</li>
 * <li>apk-download/uploadfiles/security/userAgreement.html and privacyPolicy.html, the update
 * APK under apk-download/, and s/ID (customer service).</li>
 * <li>pay/order?orderId=ID: the H5 payment page aliPayOrder.do hands out.</li>
 * <li>admin/*: approve or reject checks, audit positions, credit wallets, mark orders paid,
 * read SMS codes, move the clock. Only for someone at this machine (bound to 127.0.0.1).</li>
 * </ul>
 */
final class Pages {

    private final StandInServer server;
    private final Store store;
    private final Map<String, byte[]> images = new HashMap<>();

    Pages(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** The absolute URL of a generated image. */
    String image(String name) {
        return server.getRootUrl() + "images/" + name + ".png";
    }

    /** Keeps an uploaded file and gives its absolute URL. */
    String keep(Model.Upload upload) {
        String id = store.newId();
        String name = upload.name == null ? "file" : upload.name.replaceAll("[^A-Za-z0-9._-]", "_");
        store.uploads.put(id, upload);
        return server.getRootUrl() + "files/" + id + "/" + name;
    }

    void serve(HttpExchange ex, String path) throws IOException {
        String p = path.startsWith("/app/") ? path.substring(4) : path;
        Req req;
        try {
            byte[] body = "POST".equals(ex.getRequestMethod()) ? Req.readAll(ex.getRequestBody()) : new byte[0];
            req = new Req(ex.getRequestMethod(), p, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
        } catch (ApiFail fail) {
            text(ex, 400, fail.getMessage());
            return;
        }
        if (p.equals("/captcha/captcha")) {
            synchronized (store) {
                html(ex, captchaPage(req.str("phone")));
            }
        } else if (p.equals("/captcha/check")) {
            Map<String, Object> answer = new LinkedHashMap<>();
            synchronized (store) {
                String[] captcha = store.captchas.get(req.str("id"));
                if (auth().checkCaptcha(req.str("id"), req.str("answer"))) {
                    answer.put("result", "0");
                } else {
                    String[] next = auth().newCaptcha(captcha == null ? req.str("phone") : captcha[0]);
                    answer.put("result", "1");
                    answer.put("id", next[0]);
                    answer.put("question", next[1]);
                }
            }
            StandInServer.send(ex, 200, "application/json; charset=UTF-8",
                    server.gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } else if (p.startsWith("/files/")) {
            String[] parts = p.split("/");
            Model.Upload u;
            synchronized (store) {
                u = parts.length > 2 ? store.uploads.get(parts[2]) : null;
            }
            if (u == null) {
                text(ex, 404, "No such file");
            } else {
                StandInServer.send(ex, 200, u.contentType.startsWith("multipart") ? "image/jpeg" : u.contentType, u.bytes);
            }
        } else if (p.startsWith("/images/") && p.endsWith(".png")) {
            StandInServer.send(ex, 200, "image/png", png(p.substring(8, p.length() - 4)));
        } else if (p.endsWith("/userAgreement.html")) {
            html(ex, page("User agreement", "By using this app you agree to use it lawfully and to keep your"
                    + " login details to yourself. Positions are posted by employers, who answer for them."));
        } else if (p.endsWith("/privacyPolicy.html")) {
            html(ex, page("Privacy policy", "The app keeps your phone number, your resume and the positions you"
                    + " apply for, to show them to the employers you apply to. Nothing is sold to others."));
        } else if (p.startsWith("/apk-download/") && p.endsWith(".apk")) {
            StandInServer.send(ex, 200, "application/vnd.android.package-archive",
                    "stand-in update package".getBytes(StandardCharsets.UTF_8));
        } else if (p.equals("/pay/order") || p.equals("/pay/confirm")) {
            payPage(ex, p.endsWith("confirm"), req.str("orderId"));
        } else if (p.startsWith("/s/")) {
            html(ex, page("Customer service", "Our service team answers on workdays from 9:00 to 18:00."));
        } else if (p.startsWith("/admin/")) {
            admin(ex, p.substring(7), req);
        } else {
            text(ex, 404, "Not found: " + path);
        }
    }

    private AuthRoutes auth() {
        return server.auth;
    }

    private String captchaPage(String phone) {
        if (!AuthRoutes.isPhone(phone)) {
            return page("Verification", "Invalid phone number.<p><button onclick=\"if(window.hap)"
                    + "hap.verificationCode('1')\">Close</button></p>");
        }
        String[] c = auth().newCaptcha(phone);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>Verification</title><style>body{font-family:sans-serif;text-align:center;padding:16px}"
                + "input{font-size:18px;width:5em}button{font-size:16px;margin:8px}</style></head><body>"
                + "<p>Security check for " + phone + "</p><p id=\"q\">" + c[1] + "</p>"
                + "<input id=\"a\" inputmode=\"numeric\"><br><button id=\"ok\">Verify</button>"
                + "<button id=\"cancel\">Cancel</button><p id=\"msg\"></p>"
                + "<script>var cid='" + c[0] + "';"
                + "function report(v){if(window.hap&&hap.verificationCode){hap.verificationCode(v);}}"
                + "document.getElementById('ok').onclick=function(){var x=new XMLHttpRequest();"
                + "x.open('POST','check');x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
                + "x.onload=function(){var r=JSON.parse(x.responseText);var m=document.getElementById('msg');"
                + "if(r.result==='0'){m.textContent='Passed, the code is on its way';report('0');}"
                + "else{cid=r.id;document.getElementById('q').textContent=r.question;"
                + "m.textContent='Wrong answer, try again';}};"
                + "x.send('id='+encodeURIComponent(cid)+'&answer='"
                + "+encodeURIComponent(document.getElementById('a').value));};"
                + "document.getElementById('cancel').onclick=function(){report('1');};</script>"
                + "</body></html>";
    }

    /** The stand-in's H5 payment page for an Alipay order, and its confirm button's target. */
    private void payPage(HttpExchange ex, boolean confirm, String orderId) throws IOException {
        Model.Order o;
        synchronized (store) {
            o = orderId == null ? null : store.orders.get(orderId);
            if (o != null && confirm) {
                // Posting to the confirm target marks the order paid at once, with no payment
                // service involved and no money moved, unlike a real Alipay cashier page.
                PointsRoutes.orderPaid(store, orderId);
            }
        }
        if (o == null) {
            text(ex, 404, "No such order");
        } else if (o.paid) {
            html(ex, page("Payment", "Order " + o.id + " is paid."));
        } else {
            html(ex, page("Payment", "Order " + o.id + ": " + Store.money(o.cents)
                    + "<form method=\"post\" action=\"confirm?orderId=" + o.id + "\"><button>Pay</button></form>"));
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + body + "</p></body></html>";
    }

    private void admin(HttpExchange ex, String action, Req r) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        String phone = r.str("phone");
        try {
            switch (action) {
                case "smsCode":
                    answer.put("code", server.getLastSmsCode(phone));
                    break;
                case "approveRealName":
                    server.approveRealName(phone, !"0".equals(r.str("pass")));
                    break;
                case "approveCompany":
                    server.approveCompany(phone, !"0".equals(r.str("pass")));
                    break;
                case "auditPosition":
                    server.auditPosition(r.required("id"), r.integer("status", 2));
                    break;
                case "creditWallet":
                    server.creditWallet(phone, Store.cents(r.required("money")));
                    break;
                case "payOrder":
                    answer.put("paid", server.markOrderPaid(r.required("orderId")));
                    break;
                case "advanceClock":
                    server.advanceClock(r.integer("minutes", 0) * 60000L);
                    break;
                default:
                    text(ex, 404, "No such admin action");
                    return;
            }
        } catch (ApiFail fail) {
            text(ex, 400, fail.getMessage());
            return;
        }
        answer.put("ok", true);
        StandInServer.send(ex, 200, "application/json; charset=UTF-8",
                server.gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A small PNG in a colour taken from the name, so different pictures look different; a
     * description picture ("desc-" names) is a wide one, as a screen's full-width picture.
     */
    private synchronized byte[] png(String name) throws IOException {
        byte[] cached = images.get(name);
        if (cached != null) {
            return cached;
        }
        boolean wide = name.startsWith("desc-");
        int width = wide ? 720 : 64;
        int height = wide ? 240 : 64;
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        // QR placeholders get a grid of squares taken from the name's bits.
        for (int i = 0; name.startsWith("qr") && i < 16; i++) {
            if (((h >> i) & 1) == 1) {
                g.fillRect(8 + (i % 4) * 12, 8 + (i / 4) * 12, 10, 10);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(name, out.toByteArray());
        return out.toByteArray();
    }

    private static void html(HttpExchange ex, String html) throws IOException {
        StandInServer.send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange ex, int status, String text) throws IOException {
        StandInServer.send(ex, status, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
