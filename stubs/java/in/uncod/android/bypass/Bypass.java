// Stand-in for the Bypass markdown library (not served): hands the markdown to commonmark and shows
// the resulting HTML through the platform's spans.
package in.uncod.android.bypass;

import android.content.Context;
import android.text.Html;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class Bypass {

    public Bypass(Context context) {
    }

    public CharSequence markdownToSpannable(String markdown) {
        String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown == null ? "" : markdown));
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }
}
