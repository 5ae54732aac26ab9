/*
 * Implements PlaceholderService with no members of its own.
 */
package app.remote;

import app.contract2.ReplyContract3.PlaceholderService;

public class PlaceholderRemote implements PlaceholderService {
}
