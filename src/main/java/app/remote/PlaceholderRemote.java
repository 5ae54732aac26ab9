package app.remote;

import app.service.ReplyContract3.PlaceholderService;

/**
 * Declares no members, so it adds nothing beyond what PlaceholderService itself declares.
 */
public class PlaceholderRemote implements PlaceholderService {
}
