// Stand-in for Tencent Cloud's OCR service (ocr.tencentcloudapi.com, API 3.0 action IDCardOCR), which can't be
// had: the OCR SDK's result URL (system property happywork.ocr.url) points here.
package com.elvatix.luck.happywork.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * POST /ocr/ with the JSON body {ImageBase64, CardSide, Config} and the TC3-HMAC-SHA256 headers
 * the SDK signs with the key from getOcrKey. There is no text recognition here: the card's fields
 * are read from a code printed on the image, so a picture of any card can be made for tests and
 * the stand-in still answers from what it is sent. The code: a 16-bit length, then UTF-8 "Key=value"
 * lines (Name=.., IdNum=.. on the front; Authority=.., ValidDate=.. on the back), one bit per
 * CELL x CELL square from the top left, CELLS_PER_ROW to a row, dark for 1 on a white ground. Answers
 * {"Response":{...fields...,"RequestId":..}} or {"Response":{"Error":{Code,Message},"RequestId":..}}.
 */
final class OcrRoutes {

    /** Side of one code cell in pixels; cells run left to right, CELLS_PER_ROW to a row. */
    static final int CELL = 8;
    static final int CELLS_PER_ROW = 32;
    private static final String SIGNED_HOST = "ocr.tencentcloudapi.com";

    private final StandInServer server;

    OcrRoutes(StandInServer server) {
        this.server = server;
    }

    void serve(HttpExchange ex) throws IOException {
        String requestId;
        synchronized (store()) {
            requestId = store().newId();
        }
        Map<String, Object> response = new LinkedHashMap<>();
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                throw new OcrFail("UnsupportedProtocol", "Use POST");
            }
            String body = new String(Req.readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (!"IDCardOCR".equals(ex.getRequestHeaders().getFirst("X-TC-Action"))) {
                throw new OcrFail("InvalidAction", "Only IDCardOCR is served here");
            }
            checkSignature(ex, body);
            JsonObject json;
            try {
                json = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new OcrFail("InvalidParameter", "The body is not JSON");
            }
            String side = json.has("CardSide") ? json.get("CardSide").getAsString() : "FRONT";
            Map<String, String> fields = read(json.has("ImageBase64") ? json.get("ImageBase64").getAsString() : "");
            String[] needed = "BACK".equals(side) ? new String[]{"Authority", "ValidDate"} : new String[]{"Name", "IdNum"};
            for (String key : needed) {
                if (!fields.containsKey(key)) {
                    throw new OcrFail("FailedOperation.IdCardInfoIllegal", "This is not the " + side.toLowerCase() + " of an ID card");
                }
            }
            response.putAll(fields);
        } catch (OcrFail fail) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("Code", fail.code);
            error.put("Message", fail.getMessage());
            response.put("Error", error);
        }
        response.put("RequestId", requestId);
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("Response", response);
        StandInServer.send(ex, 200, "application/json; charset=UTF-8",
                server.gson.toJson(root).getBytes(StandardCharsets.UTF_8));
    }

    private Store store() {
        return server.store;
    }

    /** Checks Authorization against the key getOcrKey hands out, as the cloud API does. */
    private void checkSignature(HttpExchange ex, String body) throws OcrFail {
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        String timestamp = ex.getRequestHeaders().getFirst("X-TC-Timestamp");
        String secretId;
        String secretKey;
        synchronized (store()) {
            secretId = store().ocrSecretId;
            secretKey = store().ocrSecretKey;
        }
        if (authorization == null || timestamp == null
                || !authorization.startsWith("TC3-HMAC-SHA256 Credential=" + secretId + "/")) {
            throw new OcrFail("AuthFailure.SecretIdNotFound", "The SecretId is not found");
        }
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            day.setTimeZone(TimeZone.getTimeZone("UTC"));
            String date = day.format(new Date(Long.parseLong(timestamp) * 1000));
            String canonical = "POST\n/\n\ncontent-type:application/json; charset=utf-8\nhost:" + SIGNED_HOST
                    + "\n\ncontent-type;host\n" + sha256Hex(body);
            String scope = date + "/ocr/tc3_request";
            String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + scope + "\n" + sha256Hex(canonical);
            byte[] key = hmac(("TC3" + secretKey).getBytes(StandardCharsets.UTF_8), date);
            key = hmac(hmac(key, "ocr"), "tc3_request");
            String signature = hex(hmac(key, toSign));
            if (!authorization.endsWith("Signature=" + signature)) {
                throw new OcrFail("AuthFailure.SignatureFailure", "The provided credentials could not be validated");
            }
        } catch (GeneralSecurityException | NumberFormatException e) {
            throw new OcrFail("AuthFailure.SignatureFailure", "The provided credentials could not be validated");
        }
    }

    /** The "Key=value" lines of the card code on the image; an image without one fails. */
    private static Map<String, String> read(String base64) throws OcrFail {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            image = null;
        }
        if (image == null) {
            throw new OcrFail("FailedOperation.ImageDecodeFailed", "The image can't be decoded");
        }
        int length = readByte(image, 0) << 8 | readByte(image, 1);
        int capacity = (image.getWidth() / CELL < CELLS_PER_ROW ? 0 : image.getHeight() / CELL * CELLS_PER_ROW / 8) - 2;
        if (length <= 0 || length > capacity) {
            throw new OcrFail("FailedOperation.NoIdCard", "No ID card found in the image");
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int i = 0; i < length; i++) {
            text.write(readByte(image, i + 2));
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String line : new String(text.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                fields.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        return fields;
    }

    private static int readByte(BufferedImage image, int index) {
        int value = 0;
        for (int bit = index * 8; bit < index * 8 + 8; bit++) {
            int x = (bit % CELLS_PER_ROW) * CELL + CELL / 2;
            int y = (bit / CELLS_PER_ROW) * CELL + CELL / 2;
            boolean dark = false;
            if (x < image.getWidth() && y < image.getHeight()) {
                int rgb = image.getRGB(x, y);
                dark = ((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) / 3 < 128;
            }
            value = value << 1 | (dark ? 1 : 0);
        }
        return value;
    }

    private static String sha256Hex(String text) throws GeneralSecurityException {
        return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] hmac(byte[] key, String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static final class OcrFail extends Exception {
        final String code;

        OcrFail(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
