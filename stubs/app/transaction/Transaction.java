// Stand-in for AndroidX Room (R8 name): the transaction handle a pooled connection hands to a block.
package app.transaction;

public interface Transaction {
}
