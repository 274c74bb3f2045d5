/*
 * Exports the whiteboard and shares the result, with the format picked by a type byte. Types 0 and
 * 1 call exportPng with false or true, and any other value builds a multi-page PDF. Every branch
 * first sets visibleState to false. When a file is produced it goes to ChartExportUtils.shareFile
 * with its MIME type. When there is nothing to export, a fixed board-empty status text is set on
 * the board instead. Checked exceptions leave through sneakyThrow without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.Unit;

public final class ExportTask implements Task2 {
   public final byte type;
   public final WhiteboardState board;
   public final Context context;
   public final MutableState visibleState;

   public ExportTask(WhiteboardState board, Context context, InsertAction insertAction, MutableState visibleState, byte type) {
      this.type = type;
      this.board = board;
      this.context = context;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.type) {
            case 0: {
               WhiteboardState board = this.board;
               Context context = this.context;
               BoardUi.setBoolean(this.visibleState, false);
               // A null file is treated as an empty board. The boolean passed to exportPng is the
               // only difference between the two PNG branches.
               File file = ChartExportUtils.exportPng(board, context, false);
               if (file != null) {
                  ChartExportUtils.shareFile(context, file, "image/png");
               } else {
                  board.setShareStatus(ResourceStrings.statusText("Доска пуста — нечего сохранять"));
               }

               return Unit.INSTANCE;
            }
            case 1: {
               WhiteboardState board = this.board;
               Context context = this.context;
               BoardUi.setBoolean(this.visibleState, false);
               File file = ChartExportUtils.exportPng(board, context, true);
               if (file != null) {
                  ChartExportUtils.shareFile(context, file, "image/png");
               } else {
                  board.setShareStatus(ResourceStrings.statusText("Доска пуста — нечего сохранять"));
               }

               return Unit.INSTANCE;
            }
            default: {
               WhiteboardState board = this.board;
               Context context = this.context;
               BoardUi.setBoolean(this.visibleState, false);
               context.getClass();
               // Pages follow the order returned by sortedFrameRects, and page numbers start at 1.
               ArrayList frames = ChartExportUtils.sortedFrameRects(board);
               File file;
               // The labeled block lets the empty-board case leave early with file set to null,
               // before any PdfDocument is created.
               build: {
                  Iterable rects;
                  if (frames.isEmpty()) {
                     // no frames: export the whole board as a single page
                     RectF bounds = ChartExportUtils.unionBounds(board);
                     // A null union bounds means the board has nothing to draw, so no file is
                     // made.
                     if (bounds == null) {
                        file = null;
                        break build;
                     }

                     rects = Collections2.listOf(bounds);
                  } else {
                     rects = frames;
                  }

                  PdfDocument document = new PdfDocument();
                  // Every page's longer side is scaled to 842 points, and the shorter side keeps
                  // the bitmap's aspect ratio.
                  float pageSize = 842.0F;
                  // The flag value 2 is Paint.FILTER_BITMAP_FLAG, so the bitmap is filtered when
                  // it is drawn at the smaller page size.
                  Paint paint = new Paint(2);
                  int index = 0;

                  for (Object rect : rects) {
                     int pageNumber = index + 1;
                     // This only triggers if the int counter wraps past Integer.MAX_VALUE, and the
                     // branch always ends in a throw.
                     if (index < 0) {
                        Collections2.throwIndexOverflow();
                        throw null;
                     }

                     float margin;
                     // A whole-board export gets a 24 margin around its bounds, while frames are
                     // rendered edge to edge.
                     if (frames.isEmpty()) {
                        margin = 24.0F;
                     } else {
                        margin = 0.0F;
                     }

                     // A null bitmap adds no page, but index still advances, so later pages keep
                     // their position-based numbers.
                     Bitmap bitmap = ChartExportUtils.renderBitmap(board, (RectF) rect, 2400.0F, margin);
                     if (bitmap != null) {
                        // scale so that the longer side fits the page size
                        float scale = pageSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
                        // For example, a 2400x1200 bitmap gives scale 842/2400 ≈ 0.3508, so the
                        // page is 842x421. The max with 1 keeps a very thin bitmap from giving a
                        // zero-sized page.
                        int width = Math.max(1, MathUtil.roundToInt((float) bitmap.getWidth() * scale));
                        int height = Math.max(1, MathUtil.roundToInt((float) bitmap.getHeight() * scale));
                        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, pageNumber).create());
                        page.getCanvas().drawBitmap(bitmap, null, new RectF(0.0F, 0.0F, (float) width, (float) height), paint);
                        document.finishPage(page);
                        // The bitmap is recycled only after finishPage, once the page has drawn
                        // it.
                        bitmap.recycle();
                     }

                     index = pageNumber;
                  }

                  // This is reached even if every bitmap was null, in which case a document with
                  // no pages is written.
                  try {
                     file = ChartExportUtils.createExportFile(board, context, "pdf");
                     FileOutputStream stream = new FileOutputStream(file);
                     try {
                        document.writeTo(stream);
                     } catch (Throwable e) {
                        // The stream is closed with the failure attached before the original
                        // exception is rethrown.
                        BoolUtils.closeFinally(stream, e);
                        throw e;
                     }

                     stream.close();
                  } finally {
                     document.close();
                  }
               }

               if (file != null) {
                  ChartExportUtils.shareFile(context, file, "application/pdf");
               } else {
                  board.setShareStatus(ResourceStrings.statusText("Доска пуста — нечего сохранять"));
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Any failure, including an IOException from the file write, propagates unchanged and
         // unwrapped to the caller.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
