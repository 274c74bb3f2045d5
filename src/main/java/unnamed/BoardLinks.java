/*
 * Board links. parseBoardId takes the board id out of a link: the path segment after "/board/",
 * as in "/board/<id>" (what MainActivity builds from a rallalia:// link) or a web link such as
 * https://e-desk.online/board/<id>?… . It returns null when the text holds no board id.
 */
package unnamed;

public final class BoardLinks {
    private BoardLinks() {
    }

    public static String parseBoardId(String link) {
        if (link == null) {
            return null;
        }
        int at = link.indexOf("/board/");
        if (at < 0) {
            return null;
        }
        int start = at + "/board/".length();
        int end = start;
        while (end < link.length() && "/?#".indexOf(link.charAt(end)) < 0) {
            end++;
        }
        String id = link.substring(start, end).trim();
        return id.isEmpty() ? null : id;
    }
}
