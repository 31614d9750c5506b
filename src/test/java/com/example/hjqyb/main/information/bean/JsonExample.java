/*
 * Prints a summary of three payloads held on Json: main passes print a title and two field names,
 * and print writes the size of the root object's "list" array and one line per item.
 */
package com.example.hjqyb.main.information.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** A caller of Json: parses each payload with Gson and prints its items. Fetches nothing. */
public class JsonExample {

    private static void print(String title, String payload, String first, String second) {
        JsonArray list = JsonParser.parseString(payload).getAsJsonObject().getAsJsonArray("list");
        System.out.println(title + ": " + list.size() + " items");
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            // A missing field makes get return null, so getAsString throws and the run stops at
            // that item.
            System.out.println("  " + item.get(first).getAsString() + " | " + item.get(second).getAsString());
        }
    }

    public static void main(String[] args) {
        print("Articles", Json.jsons, "title", "time");
        print("Bank service numbers", Json.BankTelJson, "name", "tel");
        print("Loan products", Json.testJson, "name", "money_str");
    }
}
