/*
 * Checks the shape of three payloads on Json with JUnit: each test gives list a payload, its item
 * count and field names, and list asserts the structure and returns the array for further checks,
 * as the bank test does.
 */
package com.example.hjqyb.main.information.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class JsonTest {

    /**
     * Parses a payload strictly (Gson's own parse methods are lenient), checks that "list" is its
     * only key and every item has exactly these fields, all strings but a numeric "image".
     */
    private static JsonArray list(String payload, int count, String... fields)
            throws IOException {
        JsonReader reader = new JsonReader(new StringReader(payload));
        JsonObject root = new Gson().getAdapter(JsonObject.class).read(reader);
        // Peeking END_DOCUMENT fails the test when anything follows the root object, which a
        // single read would leave unread.
        assertEquals(JsonToken.END_DOCUMENT, reader.peek());
        // Set equality rejects both extra and missing keys and ignores their order.
        assertEquals(new HashSet<>(Arrays.asList("list")), root.keySet());
        JsonArray list = root.getAsJsonArray("list");
        assertEquals(count, list.size());
        Set<String> expected = new HashSet<>(Arrays.asList(fields));
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            assertEquals(expected, item.keySet());
            for (String field : fields) {
                JsonPrimitive value = item.getAsJsonPrimitive(field);
                // The field name is the assertion message, so a failure names the field; quoted
                // digits in "image" fail, as would a bare number in any other field.
                assertTrue(field, field.equals("image") ? value.isNumber() : value.isString());
            }
        }
        return list;
    }

    @Test
    public void articleList() throws IOException {
        list(Json.jsons, 8, "title", "subtitle", "time", "image");
    }

    @Test
    public void bankTelList() throws IOException {
        JsonArray list = list(Json.BankTelJson, 31, "name", "tel");
        boolean found = false;
        for (JsonElement item : list) {
            // Using |= keeps found true once any item matches, so the number may appear anywhere
            // in the list, even more than once.
            found |= item.getAsJsonObject().get("tel").getAsString().equals("010-64099988");
        }
        assertTrue(found);
    }

    @Test
    public void loanProductList() throws IOException {
        list(Json.testJson, 35, "id", "name", "logo", "tag", "repay_type", "money_str",
                "deadline", "rate", "rate_type", "lending_time", "app_amount", "is_hot");
    }
}
