package com.dravenia.klaseman.bjapp.evaluasi.model;

/**
 * One attendance row of the santri evaluation answer. The evaluation fragments make one per row
 * but keep the rows in the review_presence table (ReviewPresenceLite), so it holds nothing.
 */
public class ReviewEachSantriModel {
}
