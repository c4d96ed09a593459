-- The packaged levels: Series (the main game mode) and one table per pack (PackCatalog.PACK_TABLES).
-- DatabaseHelper runs these statements, one a line, when it creates the database.
CREATE TABLE Series (s_id TEXT, imdb_id TEXT, s_url TEXT, s_name_en TEXT, s_name_ru TEXT, s_number_in_quiz INTEGER, s_is_guessed INTEGER DEFAULT 0, s_current_game_state TEXT DEFAULT '');
INSERT INTO Series (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('lost', 'tt0411008', 'https://www.imdb.com/title/tt0411008/', 'Lost', 'Остаться в живых', 1);
INSERT INTO Series (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('friends', 'tt0108778', 'https://www.imdb.com/title/tt0108778/', 'Friends', 'Друзья', 2);
CREATE TABLE Pack1 (s_id TEXT, imdb_id TEXT, s_url TEXT, s_name_en TEXT, s_name_ru TEXT, s_number_in_quiz INTEGER, s_is_guessed INTEGER DEFAULT 0, s_current_game_state TEXT DEFAULT '');
INSERT INTO Pack1 (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('lost', 'tt0411008', 'https://www.imdb.com/title/tt0411008/', 'Lost', 'Остаться в живых', 1);
INSERT INTO Pack1 (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('friends', 'tt0108778', 'https://www.imdb.com/title/tt0108778/', 'Friends', 'Друзья', 2);
INSERT INTO Pack1 (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('house', 'tt0412142', 'https://www.imdb.com/title/tt0412142/', 'House', 'Доктор Хаус', 3);
CREATE TABLE Pack2 (s_id TEXT, imdb_id TEXT, s_url TEXT, s_name_en TEXT, s_name_ru TEXT, s_number_in_quiz INTEGER, s_is_guessed INTEGER DEFAULT 0, s_current_game_state TEXT DEFAULT '');
INSERT INTO Pack2 (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('fargo', 'tt2802850', 'https://www.imdb.com/title/tt2802850/', 'Fargo', 'Фарго', 1);
INSERT INTO Pack2 (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('monk', 'tt0312172', 'https://www.imdb.com/title/tt0312172/', 'Monk', 'Детектив Монк', 2);
INSERT INTO Pack2 (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('dexter', 'tt0773262', 'https://www.imdb.com/title/tt0773262/', 'Dexter', 'Декстер', 3);
CREATE TABLE Pack3 (s_id TEXT, imdb_id TEXT, s_url TEXT, s_name_en TEXT, s_name_ru TEXT, s_number_in_quiz INTEGER, s_is_guessed INTEGER DEFAULT 0, s_current_game_state TEXT DEFAULT '');
INSERT INTO Pack3 (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('scrubs', 'tt0285403', 'https://www.imdb.com/title/tt0285403/', 'Scrubs', 'Клиника', 1);
INSERT INTO Pack3 (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('community', 'tt1439629', 'https://www.imdb.com/title/tt1439629/', 'Community', 'Сообщество', 2);
INSERT INTO Pack3 (s_id, imdb_id, s_url, s_name_en, s_name_ru, s_number_in_quiz) VALUES ('seinfeld', 'tt0098904', 'https://www.imdb.com/title/tt0098904/', 'Seinfeld', 'Сайнфелд', 3);
