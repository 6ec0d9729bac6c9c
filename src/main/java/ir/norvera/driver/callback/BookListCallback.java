/*
 * Response that adds a list of books to the shared status field.
 */
package ir.norvera.driver.callback;

import ir.norvera.driver.model.BookModel;

import java.util.ArrayList;

public class BookListCallback extends BaseCallback {

    public ArrayList<BookModel> books;
}
