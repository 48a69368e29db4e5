/*
 * Rewrites outgoing chat packets, replacing {uuid} placeholders in each "extra" text element with
 * components built from pending entries held by the plugin's chat manager. Each chat component's
 * JSON is parsed, its extra array is rebuilt element by element into a ComponentBuilder, and the
 * result is written back only when some placeholder matched. Matched entries are collected during
 * processing and removed from the chat manager once all components are done, so each entry is
 * consumed by the packet that used it.
 */
package eu.brineria.chat2go.packetadapter;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import eu.brineria.chat2go.Chat2Go;
import eu.brineria.chat2go.chat.JSONElementContent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.ComponentBuilder.FormatRetention;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;

public class ServerChatPacketAdapter extends PacketAdapter {

    private Gson gson;
    private Chat2Go plugin;

    public ServerChatPacketAdapter(Chat2Go plugin) {
        // Listens only to server CHAT packets at normal priority; the plugin is kept to reach the
        // chat manager.
        super(plugin, ListenerPriority.NORMAL, PacketType.Play.Server.CHAT);
        this.plugin = plugin;
        this.gson = new Gson();
    }

    @Override
    public void onPacketSending(PacketEvent event) {
        if (event.getPacketType() != PacketType.Play.Server.CHAT) {
            return;
        }

        PacketContainer packet = event.getPacket();

        List<WrappedChatComponent> components = packet.getChatComponents().getValues();

        // Removal is deferred to the end so the entry list iterated below is not changed while it
        // is being looped over.
        ArrayList<JSONElementContent> remove = new ArrayList<>();

        for (WrappedChatComponent component : components) {
            if (component.getJson() == null) {
                continue;
            }

            JsonObject jsonObject = gson.fromJson(component.getJson(), JsonObject.class);
            if (jsonObject == null) {
                continue;
            }

            // Components without an extra array are left untouched.
            JsonArray jsonElements = jsonObject.getAsJsonArray("extra");
            if (jsonElements == null) {
                continue;
            }

            // build text component
            ComponentBuilder componentBuilder = new ComponentBuilder();

            boolean containsJson = false;

            for (int i = 0; i < jsonElements.size(); i++) {
                // Primitive elements such as plain strings are wrapped as {"text": ...} so every
                // element can be read like an object.
                JsonObject jsonMessage = jsonElements.get(i).isJsonObject() ? (JsonObject) jsonElements.get(i)
                        : gson.fromJson("{\"text\":" + jsonElements.get(i) + "}", JsonObject.class);
                String message = jsonMessage.has("text") ? jsonMessage.get("text").getAsString() : ""; // uuid in {...}
                boolean json = false;
                int end = 0;

                System.out.println(jsonMessage.toString());
                System.out.println(message);

                // Group 2 is lazy and surrounded by optional spaces, so "{ abc }" yields "abc".
                Pattern pattern = Pattern.compile("\\{( *)(.*?)( *)}");
                Matcher matcher = pattern.matcher(message);

                while(matcher.find()) {
                    String placeholder = matcher.group(2);

                    for (JSONElementContent content : plugin.getChatManager().getJsonElementContents()) {
                        // On a match, text from the previous placeholder's end up to this match is
                        // appended plainly, then the built component; for "hi {id} there" this
                        // gives "hi ", the component, and later " there".
                        if (placeholder.equals(content.getUuid().toString())) {
                            TextComponent textComponent = content.getJsonElement().build(plugin, 
                                    content.getPlayer(), content.getPlaceholders());
                            componentBuilder.append(message.substring(end, matcher.start()), FormatRetention.NONE);
                            componentBuilder.append(textComponent, FormatRetention.NONE);
                            end = matcher.end();

                            remove.add(content);
                            System.out.println("containsJson");
                            json = true;
                            containsJson = true;
                        }
                    }
                }

                // Elements with no matched placeholder are re-parsed whole, keeping their
                // formatting; matched elements keep only their text around the components.
                if (!json) {
                    for (BaseComponent baseComponent : ComponentSerializer.parse(jsonMessage.toString())) {
                        componentBuilder.append(baseComponent, FormatRetention.NONE);
                    }
                    System.out.println("noJson");
                } else {
                    componentBuilder.append(message.substring(end), FormatRetention.NONE);
                }
            }

            // Only the extra array is replaced; other top-level keys of the component stay as they
            // were.
            if (containsJson) {
                jsonObject.add("extra", gson.fromJson(ComponentSerializer.toString((Object) componentBuilder.create()),
                        JsonArray.class));
                String json = jsonObject.toString();

                System.out.println(json);

                packet.getChatComponents().write(0, WrappedChatComponent.fromJson(json));
            }
        }

        // Matched entries are consumed here, so a placeholder is replaced only once.
        for (JSONElementContent content : remove) {
            plugin.getChatManager().getJsonElementContents().remove(content);
        }
    }
}
