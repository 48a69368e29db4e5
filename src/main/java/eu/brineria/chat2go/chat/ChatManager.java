/*
 * Keeps the shared list of JSONElementContent; the getter returns the list itself, so callers
 * change it directly.
 */
package eu.brineria.chat2go.chat;

import java.util.ArrayList;
import java.util.List;

public class ChatManager {

    private List<JSONElementContent> jsonElementContents = new ArrayList<>();

    public List<JSONElementContent> getJsonElementContents() {
        return jsonElementContents;
    }
}
