// Stand-in for AndroidX Room (R8 name): a pooled connection; a() gives its transaction handle.
package t3;

public interface s_2 {
    app.transaction.Transaction a();
}
