package j1

typealias f0_2 = androidx.emoji2.text.EmojiSpan
