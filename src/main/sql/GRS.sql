-- The bundled database: sqlite3 GRS.db < GRS.sql, then zipped as src/main/assets/GRS.zip (see README).
-- group1/group2: egg groups (1 ground, 2 human-like); sexFlg: 0 both, 1 female only, 2 male only;
-- id_group: evolution family; T_Waza.type: 0 egg move, 1 level-up, 2 machine, 3 tutor, 9 sketch;
-- T_Waza.div: the game versions of Const.DIV_* (0 FR .. 8 BW2).
PRAGMA user_version = 3;

CREATE TABLE M_Pokemon (
  id INTEGER PRIMARY KEY NOT NULL,
  name TEXT,
  kensaku TEXT,
  group1 INTEGER DEFAULT '0',
  group2 INTEGER DEFAULT '0',
  sexFlg INTEGER DEFAULT '0',
  id_group INTEGER,
  noGeneticFlg INTEGER DEFAULT '0',
  name_e TEXT
);
CREATE TABLE M_Waza (id INTEGER PRIMARY KEY NOT NULL, name TEXT, name_e TEXT);
CREATE TABLE T_Waza (
  id INTEGER PRIMARY KEY NOT NULL,
  p_id INTEGER,
  w_id INTEGER,
  div INTEGER,
  type INTEGER,
  level INTEGER DEFAULT '0',
  machine_no INTEGER DEFAULT '0'
);
CREATE VIEW V_Waza AS SELECT id, p_id, w_id, div, type, level, machine_no FROM T_Waza;

INSERT INTO M_Pokemon VALUES (106, 'サワムラー', 'サワムラー', 2, 0, 2, 236, 0, 'Hitmonlee');
INSERT INTO M_Pokemon VALUES (107, 'エビワラー', 'エビワラー', 2, 0, 2, 236, 0, 'Hitmonchan');
INSERT INTO M_Pokemon VALUES (133, 'イーブイ', 'イーブイ', 1, 0, 0, 133, 0, 'Eevee');
INSERT INTO M_Pokemon VALUES (216, 'ヒメグマ', 'ヒメグマ', 1, 0, 0, 216, 0, 'Teddiursa');
INSERT INTO M_Pokemon VALUES (235, 'ドーブル', 'ドーブル', 1, 0, 0, 235, 0, 'Smeargle');
INSERT INTO M_Pokemon VALUES (236, 'バルキー', 'バルキー', 2, 0, 2, 236, 0, 'Tyrogue');
INSERT INTO M_Pokemon VALUES (237, 'カポエラー', 'カポエラー', 2, 0, 2, 236, 0, 'Hitmontop');
INSERT INTO M_Pokemon VALUES (241, 'ミルタンク', 'ミルタンク', 1, 0, 1, 241, 0, 'Miltank');
INSERT INTO M_Pokemon VALUES (287, 'ナマケロ', 'ナマケロ', 1, 0, 0, 287, 0, 'Slakoth');
INSERT INTO M_Pokemon VALUES (517, 'ムンナ', 'ムンナ', 1, 0, 0, 517, 0, 'Munna');

INSERT INTO M_Waza VALUES (136, 'とびひざげり', 'Hi Jump Kick');
INSERT INTO M_Waza VALUES (166, 'スケッチ', 'Sketch');
INSERT INTO M_Waza VALUES (174, 'のろい', 'Curse');
INSERT INTO M_Waza VALUES (183, 'マッハパンチ', 'Mach Punch');
INSERT INTO M_Waza VALUES (229, 'こうそくスピン', 'Rapid Spin');
INSERT INTO M_Waza VALUES (273, 'ねがいごと', 'Wish');
INSERT INTO M_Waza VALUES (281, 'あくび', 'Yawn');
INSERT INTO M_Waza VALUES (445, 'ゆうわく', 'Captivate');
INSERT INTO M_Waza VALUES (485, 'シンクロノイズ', 'Synchronoise');
INSERT INTO M_Waza VALUES (500, 'アシストパワー', 'Stored Power');

-- (id, p_id, w_id, div, type, level, machine_no)
INSERT INTO T_Waza VALUES (1, 133, 281, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (2, 133, 485, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (3, 133, 500, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (4, 133, 174, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (5, 133, 273, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (6, 133, 281, 4, 0, 0, 0);
INSERT INTO T_Waza VALUES (7, 133, 445, 4, 0, 0, 0);
INSERT INTO T_Waza VALUES (8, 133, 445, 4, 2, 0, 78);
INSERT INTO T_Waza VALUES (9, 216, 281, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (10, 235, 166, 7, 1, 1, 0);
INSERT INTO T_Waza VALUES (11, 241, 174, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (12, 287, 281, 7, 1, 7, 0);
INSERT INTO T_Waza VALUES (13, 287, 174, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (14, 517, 281, 7, 1, 7, 0);
INSERT INTO T_Waza VALUES (15, 517, 485, 7, 1, 25, 0);
INSERT INTO T_Waza VALUES (16, 517, 500, 7, 1, 47, 0);
INSERT INTO T_Waza VALUES (17, 236, 136, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (18, 236, 183, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (19, 236, 229, 7, 0, 0, 0);
INSERT INTO T_Waza VALUES (20, 106, 136, 7, 1, 29, 0);
INSERT INTO T_Waza VALUES (21, 107, 183, 7, 1, 16, 0);
INSERT INTO T_Waza VALUES (22, 237, 229, 7, 1, 1, 0);
